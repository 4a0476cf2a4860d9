/*
 * Fills a single-layout list of RealmFoldBean entries for choosing a merge range. Each row shows
 * the image count, the title, the update time formatted by DateUtils and the cover image.
 */
package com.elvivan.implement_module_function.pack_document.adapter;

import android.widget.ImageView;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.luck.picture.lib.utils.DateUtils;

import imageloader.ImageLoader;

public class FoldMergeRangeAdapter extends BaseQuickAdapter<RealmFoldBean, BaseViewHolder> {
    public final Activity activity;

    public FoldMergeRangeAdapter(Activity activity) {
        super(R.layout.item_common_fold_merge);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RealmFoldBean item) {
        // The count is the size of the entry's image list.
        helper.setText(R.id.tv_num, String.valueOf(item.getImages().size()));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, String.format("修改时间：  %s", DateUtils.getYearDataFormat(item.getUpdateTime())));
        // Loads through the activity-scoped loader using the Activity passed to the constructor.
        ImageLoader.withActivity(activity).load(item.getCoverImage()).into((ImageView) helper.getView(R.id.iv_cover));
    }
}
