/*
 * Binds each call-show entry, a ReloadingBean, into one grid cell through the BaseQuickAdapter
 * convert hook, filling a title and a cover picture loaded with Glide.
 */
package com.elvivan.implement_module_function.pack_mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ReloadingBean
import javax.inject.Inject

/**
 * The user's call-show videos in a two-column grid: each video's cover image and title.
 */
class CallShowManageAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_call_show_manage) {

    /**
     * The title falls back to name only when title is null; an empty title is shown as it is.
     */
    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        holder.setText(R.id.tv_title, item.title ?: item.name)
        // The picture is video_image, or cover when video_image is null.
        Glide.with(holder.itemView)
            .load(item.video_image ?: item.cover)
            .into(holder.getView<ImageView>(R.id.iv_cover))
    }
}
