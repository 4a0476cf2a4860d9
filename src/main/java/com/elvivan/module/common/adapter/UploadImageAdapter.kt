package com.elvivan.module.common.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CommonItemBean

/**
 * The images picked for an upload, in a grid: an item of type 1 is the "add" tile (container_add),
 * any other shows the picked file ([CommonItemBean.name]) with a delete mark (delete). Both are
 * child clicks.
 */
class UploadImageAdapter(context: Context) :
    BaseQuickAdapter<CommonItemBean, BaseViewHolder>(R.layout.item_upload_image) {

    init {
        addChildClickViewIds(R.id.container_add, R.id.delete)
    }

    override fun convert(holder: BaseViewHolder, item: CommonItemBean) {
        val isAdd = item.itemType == 1
        holder.setGone(R.id.container_add, !isAdd)
        holder.setGone(R.id.image, isAdd)
        holder.setGone(R.id.delete, isAdd)
        if (!isAdd) {
            Glide.with(holder.itemView).load(item.name).into(holder.getView<ImageView>(R.id.image))
        }
    }
}
