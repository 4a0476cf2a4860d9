/*
 * Binds each RealmWordBean to a list row that shows its title, its formatted update time, a
 * file-type icon and a selection mark. Tapping either the whole row or the mark flips the bean's
 * own selected flag and refreshes the mark at once. If a listener was set through setListener, it
 * is then told the item's position and given the bean. Selection state therefore lives in the data
 * items, not in the adapter.
 */
package com.elvivan.implement_module_function.document_results.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmWordBean;
import com.elvivan.module.common.databinding.DocumentResultsListviewItemBinding;
import com.luck.picture.lib.utils.DateUtils;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import imageloader.ImageLoader;

public class DocumentResultsAdapter extends BaseQuickAdapter<RealmWordBean, BaseViewHolder> {
    /**
     * The callback gets the state after the toggle, so bean.isSelected() already holds the new
     * value.
     */
    public interface OnItemSelectListener{
        void onItemSelected(int position,RealmWordBean bean);
    }

    public OnItemSelectListener listener;

    public DocumentResultsAdapter(){
        super(R.layout.document_results_listview_item);
    }

    @Override
    public void convert(BaseViewHolder holder, RealmWordBean item) {
        DocumentResultsListviewItemBinding binding = BaseViewHolderUtil.getBinding(holder, DocumentResultsListviewItemBinding::bind);
        binding.tvTitle.setText(item.getTitle());
        binding.tvTime.setText(DateUtils.getYearDataFormat(item.getUpdateTime()));
        // The mark is set from the stored flag on every bind, so a reused row never keeps the
        // previous item's selection.
        binding.ivSelect.setSelected(item.isSelected());

        // Icon by file type: 2 PDF, 3 Excel, 4 PPT, anything else Word
        int icRes=R.mipmap.document_ic_word;
        if (item.getFileType()==2) {
            icRes=R.mipmap.document_ic_pdf;
        } else if (item.getFileType()==3) {
            icRes=R.mipmap.document_ic_excel;
        } else if (item.getFileType()==4) {
            icRes=R.mipmap.document_ic_ppt;
        }
        ImageLoader.with(binding.tvTitle.getContext()).load(icRes).into(binding.ivIcon);

        // Both click targets run the same toggle. The position is looked up with getItemPosition
        // at click time, not captured at bind time, so it follows the item if the list shifts.
        binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelected(!item.isSelected());
                binding.ivSelect.setSelected(item.isSelected());
                if (listener != null) {
                    listener.onItemSelected(getItemPosition(item),item);
                }
            }
        });
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelected(!item.isSelected());
                binding.ivSelect.setSelected(item.isSelected());
                if (listener != null) {
                    listener.onItemSelected(getItemPosition(item),item);
                }
            }
        });
    }

    public void setListener(OnItemSelectListener listener){
        this.listener=listener;
    }
}
