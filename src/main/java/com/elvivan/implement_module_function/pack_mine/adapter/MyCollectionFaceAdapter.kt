package com.elvivan.implement_module_function.pack_mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ReloadingBean
import javax.inject.Inject

/**
 * The collected face items (video face, picture face, picture singing) in a two-column grid: each
 * item's cover and title.
 */
class MyCollectionFaceAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_my_collection_face) {

    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        holder.setText(R.id.tv_title, item.title ?: item.name)
        Glide.with(holder.itemView)
            .load(item.cover ?: item.video_image)
            .into(holder.getView<ImageView>(R.id.iv_cover))
    }
}
