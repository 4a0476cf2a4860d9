/*
 * Shows each document folder as a row with its title, its page count and, when it has pages, its
 * first page as the cover.
 */
package com.elvivan.fileoperation.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.fileoperation.R;
import com.elvivan.module.common.bean.RealmFoldBean;

import imageloader.ImageLoader;

/**
 * The document folders offered for export to PDF: each row shows the folder's first page, its
 * title and its page count.
 */
public class DocumentPdfAdapter extends BaseQuickAdapter<RealmFoldBean, BaseViewHolder> {
    public final Context context;

    public DocumentPdfAdapter(Context context) {
        super(R.layout.op_item_document_pdf);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RealmFoldBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // A null image list counts as zero pages. Example: three images show "3页".
        int count = item.getImages() == null ? 0 : item.getImages().size();
        helper.setText(R.id.tv_count, count + "页");
        // The cover loads only when a first image exists, because get(0) would fail on an empty
        // list.
        if (count > 0) {
            ImageLoader.with(context)
                    .load(item.getImages().get(0).getImage())
                    .into((ImageView) helper.getView(R.id.iv_cover));
        }
    }
}
