/*
 * Displays RealmWordBean items in the shared result row layout: title, update time, an icon chosen
 * by file type and a selection mark. Each bean holds its own selected flag. convert reads that
 * flag on every bind and both click handlers flip it, so the mark follows the data, not the
 * recycled view. After each flip an optional ResultsSelectionListener receives the item and its
 * position, looked up at click time.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.common.databinding.DocumentResultsListviewItemBinding;
import com.elvivan.module.common.bean.RealmWordBean;
import com.luck.picture.lib.utils.DateUtils;

import imageloader.ImageLoader;

public class DocumentResultsAdapter extends BaseQuickAdapter<RealmWordBean, BaseViewHolder> {

    public interface ResultsSelectionListener {
        void onSelectionChanged(int position, RealmWordBean item);
    }

    /**
     * May stay null. The adapter then toggles selection without reporting it.
     */
    public ResultsSelectionListener listener;

    public DocumentResultsAdapter() {
        super(R.layout.document_results_listview_item);
    }

    public void setListener(ResultsSelectionListener listener) {
        this.listener = listener;
    }

    public static ResultsSelectionListener getListener(DocumentResultsAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RealmWordBean item) {
        final DocumentResultsListviewItemBinding binding = BaseViewHolderUtil.getBinding(baseViewHolder, DocumentResultsListviewItemBinding::bind);
        binding.tvTitle.setText(item.getTitle());
        binding.tvTime.setText(DateUtils.getYearDataFormat(item.getUpdateTime()));
        // Restores the mark from the bean, because this holder may have been bound to another item
        // before.
        binding.ivSelect.setSelected(item.isSelected());
        // Starts from the word icon and replaces it only for fileType 2 (pdf), 3 (excel) or 4
        // (ppt). For example, fileType 1 shows the word icon.
        int iconRes = com.elvivan.module.res.R.mipmap.document_ic_word;
        if (item.getFileType() == 2) {
            iconRes = com.elvivan.module.res.R.mipmap.document_ic_pdf;
        } else if (item.getFileType() == 3) {
            iconRes = com.elvivan.module.res.R.mipmap.document_ic_excel;
        } else if (item.getFileType() == 4) {
            iconRes = com.elvivan.module.res.R.mipmap.document_ic_ppt;
        }
        ImageLoader.with(binding.tvTitle.getContext()).load(iconRes).into(binding.ivIcon);
        // Set again on every bind so the handler captures the item now shown in this row.
        binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected flag lives on the RealmWordBean, so a later bind shows the new
                // state.
                item.setSelected(!item.isSelected());
                binding.ivSelect.setSelected(item.isSelected());
                if (DocumentResultsAdapter.getListener(DocumentResultsAdapter.this) != null) {
                    // The position comes from getItemPosition at tap time, not at bind time. It is
                    // -1 if the item has left the data list.
                    DocumentResultsAdapter.getListener(DocumentResultsAdapter.this).onSelectionChanged(getItemPosition(item), item);
                }
            }
        });

        // Repeats the row's toggle, so a tap on the mark alone also flips and reports the
        // selection once.
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelected(!item.isSelected());
                binding.ivSelect.setSelected(item.isSelected());
                if (DocumentResultsAdapter.getListener(DocumentResultsAdapter.this) != null) {
                    DocumentResultsAdapter.getListener(DocumentResultsAdapter.this).onSelectionChanged(getItemPosition(item), item);
                }
            }
        });
    }
}
