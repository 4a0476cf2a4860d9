package com.elvivan.picedit.edit.adapter;

import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.bean.PicEditCropBean;
import com.elvivan.module.common.widget.CropImageView;
import com.elvivan.picedit.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages of the crop screen: each shows its source image in a CropImageView with the bean's
 * corners, turned and scaled by the page's rotation (degreeMap and scaleMap win over the bean).
 */
public class PicEditViewPagerAdapterEx extends BaseQuickAdapter<PicEditCropBean, BaseViewHolder> {

    public Map<Integer, Integer> degreeMap = new HashMap<>();
    public Map<Integer, Float> scaleMap = new HashMap<>();

    public PicEditViewPagerAdapterEx() {
        super(R.layout.item_picedit_crop, null);
    }

    /** Uses list itself as the pages and redraws them. */
    @Override
    public void setData(List<PicEditCropBean> list) {
        super.setData(list);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PicEditCropBean bean) {
        CropImageView cropView = holder.itemView.findViewById(R.id.cropimage);
        if (bean.sourcePath == null && bean.sourceBitmap == null) {
            cropView.setImageBitmap(null);
            return;
        }
        if (bean.sourceBitmap == null) {
            bean.sourceBitmap = BitmapFactory.decodeFile(bean.sourcePath);
        }
        cropView.setImageBitmap(bean.sourceBitmap);
        if (bean.cropPoints != null) {
            cropView.setCropPoints(bean.cropPoints);
        } else {
            cropView.setFullImgCrop();
        }
        int position = holder.getBindingAdapterPosition();
        Integer degree = degreeMap.get(position);
        Float scale = scaleMap.get(position);
        cropView.setRotation(degree != null ? degree : bean.degree);
        float s = scale != null ? scale : bean.scale;
        cropView.setScaleX(s);
        cropView.setScaleY(s);
    }

    /** The view with viewId on the page at index, or null while that page is not bound. */
    public View getCropView(int index, int viewId) {
        RecyclerView recyclerView;
        try {
            recyclerView = getRecyclerView();
        } catch (RuntimeException e) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(index);
        return holder == null ? null : holder.itemView.findViewById(viewId);
    }
}
