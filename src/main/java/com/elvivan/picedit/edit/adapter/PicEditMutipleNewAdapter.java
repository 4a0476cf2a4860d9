/*
 * Binds each page bean to a list item. Beans without a source path show the add-page layout, and
 * beans with one show their filtered bitmap in a zoomable photo view. That bitmap is built on the
 * first bind through the bean, using the scanner SDK and position given to setScannerSDK, then
 * cached on the bean so later binds reuse it. Add, delete and scale gestures go to one optional
 * listener with the item's position looked up at event time.
 */
package com.elvivan.picedit.edit.adapter;

import image.ImageProcessor;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.bean.PicEditCropBean;
import com.elvivan.picedit.R;
import com.elvivan.picedit.databinding.MutipleEditListviewItemBinding;
import com.intsig.scanner.ScannerSDK;
import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

public class PicEditMutipleNewAdapter extends BaseQuickAdapter<PicEditCropBean, BaseViewHolder> {

    public ScannerSDK scannerSDK;
    public OnItemActionListener itemActionListener;
    /**
     * Stays -1 until setScannerSDK is called, and is passed unchanged to the bean whenever a
     * bitmap has to be built.
     */
    public int currentPosition = -1;

    public PicEditMutipleNewAdapter() {
        super(R.layout.mutiple_edit_listview_item);
    }

    /**
     * 设置ScannerSDK实例
     * @param scannerSDK ScannerSDK实例
     */
    public void setScannerSDK(ScannerSDK scannerSDK, int currentPosition) {
        this.scannerSDK = scannerSDK;
        this.currentPosition = currentPosition;
    }

    /**
     * 设置点击事件监听器
     * @param listener 监听器
     */
    public void setOnItemActionListener(OnItemActionListener listener) {
        this.itemActionListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, PicEditCropBean item) {
        MutipleEditListviewItemBinding binding = BaseViewHolderUtil.getBinding(holder, MutipleEditListviewItemBinding::bind);

        //有数据
        if (item.sourcePath != null) {
            binding.addLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.VISIBLE);
        }else{
            //  默认没数据的
            binding.addLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
        }

        if (item.sourcePath != null) {

            // A cached bitmap is reused as is. A bean is only re-rendered here after its
            // filterBitmap is set back to null, because a non-null value skips the build.
            Bitmap finalBitmap = item.filterBitmap;

            if (finalBitmap == null) {
                LogUtils.d("我真的有点生气了", "222222222", finalBitmap == null, getItemPosition(item));
                // Building needs scannerSDK to have been set first; the result is stored on the
                // item so scrolling back does not rebuild it.
                finalBitmap = item.getFilterBitmap(binding.getRoot().getContext(), scannerSDK, currentPosition);
                item.filterBitmap = finalBitmap;
                binding.photoView.setImageBitmap(finalBitmap);
            }else {
                binding.photoView.setImageBitmap(finalBitmap);
            }

            // Runs after either branch, so the view is aligned to whichever bitmap ended up shown.
            ImageProcessor.alignPhotoView(binding.photoView, binding.imageLayout, finalBitmap);

            // Rebound on every bind so the lambda captures this row's current item and binding.
            binding.photoView.setOnScaleChangeListener((scaleFactor, focusX, focusY) -> {
                onItemScaleChanged(item, binding, scaleFactor, focusX, focusY);
            });
        }

        // Set on every row, including rows where addLayout is hidden.
        binding.addLayout.setOnClickListener(this::onAddClick);

        // 删除单独图片
        binding.deleteView.setOnClickListener(v -> {
            onRemoveClick(item, v);
        });

    }


    /**
     * 图片缩放时通知监听器
     */
    private void onItemScaleChanged(PicEditCropBean item, MutipleEditListviewItemBinding binding, float scaleFactor, float focusX, float focusY) {
        if (itemActionListener != null) {
            // The reported scale is the view's overall scale from getScale, not the per-gesture
            // scaleFactor. getItemPosition looks the item up at event time, giving -1 if it has
            // left the data.
            itemActionListener.onScaleChanged(getItemPosition(item), binding.photoView.getScale(), focusX, focusY);
        }
    }


    /**
     * 点击添加图片
     * @param view 视图
     */
    private void onAddClick(View view) {
        if (itemActionListener != null) {
            itemActionListener.onAddClick();
        }
    }

    /**
     * 点击删除图片
     * @param view 视图
     */
    private void onRemoveClick(PicEditCropBean item, View view) {
        if (itemActionListener != null) {
            // The position is found at click time, so it stays correct after earlier rows are
            // removed.
            itemActionListener.removePhoto(getItemPosition(item));
        }
    }

    /**
     * 条目点击事件接口
     */
    public interface OnItemActionListener {
        void onAddClick();
        void removePhoto(int position);

        void onScaleChanged(int position, float scaleFactor, float focusX, float focusY);
    }
}
