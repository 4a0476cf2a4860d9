package com.elvivan.picedit.edit.adapter;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.bean.PicEditCropBean;
import com.elvivan.picedit.R;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * The pages of the multi-page edit screen's pager: each page shows its picture with the crop and
 * filter applied (a zoomable PhotoView, id image) and a delete button; an item without a
 * sourcePath (the last one) is the add-a-picture tile.
 */
public class PicEditMutipleAdapter extends BaseQuickAdapter<PicEditCropBean, BaseViewHolder> {

    private OnPhotoListener onPhotoListener;

    public PicEditMutipleAdapter() {
        super(R.layout.item_picedit_mutiple);
    }

    public void setOnPhotoListener(OnPhotoListener listener) {
        this.onPhotoListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PicEditCropBean item) {
        View addLayout = holder.getView(R.id.add_layout);
        View deleteView = holder.getView(R.id.delete_view);
        PhotoView photoView = holder.getView(R.id.image);
        boolean hasImage = item.sourcePath != null;
        addLayout.setVisibility(hasImage ? View.GONE : View.VISIBLE);
        photoView.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        deleteView.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            // The filtered picture is made once and kept on the item; the screen clears it when a
            // filter, crop or rotation changes the page.
            Bitmap bitmap = item.filterBitmap;
            if (bitmap == null) {
                bitmap = item.getFilterBitmap(getContext(), null, -1);
            }
            photoView.setImageBitmap(bitmap);
            photoView.setScale(1.0f);
            photoView.setOnScaleChangeListener((scaleFactor, focusX, focusY) -> {
                if (onPhotoListener != null) {
                    onPhotoListener.onScaleChanged(getItemPosition(item), photoView.getScale());
                }
            });
        }
        addLayout.setOnClickListener(v -> {
            if (onPhotoListener != null) {
                onPhotoListener.onAddPhoto();
            }
        });
        deleteView.setOnClickListener(v -> {
            if (onPhotoListener != null) {
                // Looked up at click time, so it is right after earlier pages were removed.
                onPhotoListener.removePhoto(getItemPosition(item));
            }
        });
    }

    /** What the pages report to the screen. */
    public interface OnPhotoListener {
        /** The add-a-picture tile was tapped. */
        void onAddPhoto();

        /** The page at pos was zoomed to scale (1: not zoomed). */
        void onScaleChanged(int pos, float scale);

        /** The page at index asks to be removed. */
        void removePhoto(int index);
    }
}
