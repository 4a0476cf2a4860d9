/*
 * Binds CommonItemBean entries into mine_equity_listview_item rows. convert loads the item's
 * resource into the icon with a placeholder and writes the item's name, coloured according to
 * whether highlight has been called on this adapter.
 */
package com.elvivan.implement_module_function.pack_mine.adapter;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.CommonItemBean;
import com.elvivan.module.common.databinding.MineEquityListviewItemBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import imageloader.ImageLoader;

public class MineEquityListViewAdapter extends BaseQuickAdapter<CommonItemBean, BaseViewHolder> {
    public final Context context;
    /**
     * Only ever set to true in this class, through highlight. No refresh is sent, so rows already
     * on screen keep their colour until they are bound again.
     */
    public boolean highlighted;

    public MineEquityListViewAdapter(Context context) {
        super(R.layout.mine_equity_listview_item);
        this.context = context;
    }

    public void highlight() {
        highlighted = true;
    }

    @Override
    public void convert(BaseViewHolder holder, CommonItemBean item) {
        MineEquityListviewItemBinding binding = BaseViewHolderUtil.getBinding(holder, MineEquityListviewItemBinding::bind);
        // The image uses the adapter's getContext(), while the text colours below use the context
        // passed to the constructor.
        ImageLoader.with(getContext())
                .load(item.getResId())
                .placeholder(com.elvivan.module.res.R.mipmap.mine_ic_pdf)
                .into(binding.ivIcon);
        binding.tvName.setText(item.getName());
        // The name is shown in c_F0D2BA once the adapter is highlighted and in c_333333 otherwise.
        // Passing a null theme resolves the colour from resources alone.
        binding.tvName.setTextColor(highlighted ? ResourcesCompat.getColor(context.getResources(), R.color.c_F0D2BA, null) : ResourcesCompat.getColor(context.getResources(), R.color.c_333333, null));
    }
}
