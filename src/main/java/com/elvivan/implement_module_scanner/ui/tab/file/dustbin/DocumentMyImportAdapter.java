/*
 * Binds DocumentNewBean items into a shared row layout that shows title, formatted update time, a
 * file-type icon and a selection indicator. Selection state is stored on each bean, not in the
 * adapter. Every bind restores the indicator from the bean, so recycled rows show the right state.
 * A tap on the row or on the indicator flips the bean's flag, refreshes the indicator and reports
 * the item with its current position to an optional MyImportSelectionListener.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.common.databinding.DocumentResultsListviewItemBinding;
import com.elvivan.module.bean.DocumentNewBean;
import com.luck.picture.lib.utils.DateUtils;

import imageloader.ImageLoader;

public class DocumentMyImportAdapter extends BaseQuickAdapter<DocumentNewBean, BaseViewHolder> {

    public interface MyImportSelectionListener {
        void onSelectionChanged(int position, DocumentNewBean item);
    }

    /**
     * Optional. Both click handlers check it for null before calling it.
     */
    public MyImportSelectionListener listener;

    public DocumentMyImportAdapter() {
        super(R.layout.document_results_listview_item);
    }

    public void setListener(MyImportSelectionListener listener) {
        this.listener = listener;
    }

    public static MyImportSelectionListener getListener(DocumentMyImportAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DocumentNewBean item) {
        final DocumentResultsListviewItemBinding binding = BaseViewHolderUtil.getBinding(baseViewHolder, DocumentResultsListviewItemBinding::bind);
        binding.tvTitle.setText(item.getTitle());
        binding.tvTime.setText(DateUtils.getYearDataFormat(item.getUpdateTime()));
        // Set on every bind because the holder may have shown a different item before.
        binding.ivSelect.setSelected(item.isSelected());
        // Word icon is the fallback. fileType 2 shows pdf, 3 excel and 4 ppt. Any other value,
        // such as 0 or 5, keeps the word icon.
        int iconRes = com.elvivan.module.res.R.mipmap.document_ic_word;
        if (item.getFileType() == 2) {
            iconRes = com.elvivan.module.res.R.mipmap.document_ic_pdf;
        } else if (item.getFileType() == 3) {
            iconRes = com.elvivan.module.res.R.mipmap.document_ic_excel;
        } else if (item.getFileType() == 4) {
            iconRes = com.elvivan.module.res.R.mipmap.document_ic_ppt;
        }
        ImageLoader.with(binding.tvTitle.getContext()).load(iconRes).into(binding.ivIcon);
        // Handlers are replaced on each bind, so they act on the item currently bound to this
        // holder.
        binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag on the bean itself, so the change survives scrolling and
                // rebinding.
                item.setSelected(!item.isSelected());
                binding.ivSelect.setSelected(item.isSelected());
                if (DocumentMyImportAdapter.getListener(DocumentMyImportAdapter.this) != null) {
                    // getItemPosition looks the item up in the data when the tap happens. The
                    // position stays right after rows are inserted or removed, and it is -1 if the
                    // item is no longer in the list.
                    DocumentMyImportAdapter.getListener(DocumentMyImportAdapter.this).onSelectionChanged(getItemPosition(item), item);
                }
            }
        });
        // Same toggle as the row handler, so a tap on the indicator flips the state once, just
        // like a tap on the row.
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelected(!item.isSelected());
                binding.ivSelect.setSelected(item.isSelected());
                if (DocumentMyImportAdapter.getListener(DocumentMyImportAdapter.this) != null) {
                    DocumentMyImportAdapter.getListener(DocumentMyImportAdapter.this).onSelectionChanged(getItemPosition(item), item);
                }
            }
        });
    }
}
