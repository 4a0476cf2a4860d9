/*
 * Binds VipCenterEquityBean entries into item_common_vip_equity rows. The name and description are
 * always set, the job name is set only after highlight has been called, and the image resource is
 * loaded through ImageLoader with an ImageTransform.
 */
package com.elvivan.implement_module_function.pack_mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.VipCenterEquityBean;

import imagetransform.ImageTransform;

import imageloader.ImageLoader;

public class VipCenterEquityAdapter extends BaseQuickAdapter<VipCenterEquityBean, BaseViewHolder> {
    public boolean highlighted;
    public final Context context;

    public VipCenterEquityAdapter(Context context) {
        super(R.layout.item_common_vip_equity);
        this.context = context;
    }

    /**
     * Does not notify the adapter, so rows that are already bound show the job name only after
     * their next bind.
     */
    public void highlight() {
        highlighted = true;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VipCenterEquityBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_des, item.getDescription());
        if (highlighted) {
            // Without highlight, tv_job is never written, so it keeps whatever text the layout
            // gives it.
            holder.setText(R.id.tv_job, item.getJobName());
        }
        ImageLoader.with(context)
                .load(item.getImageRes())
                .transform(new ImageTransform())
                .into((ImageView) holder.getView(R.id.image));
    }
}
