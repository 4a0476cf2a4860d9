package com.elvivan.implement_module_scanner.ui.function.scanpreview

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.bean.RealmFileBean
import imageloader.ImageLoader

/** The folder preview's grid: each page's picture, numbered in order. */
class PreViewAdapter : BaseQuickAdapter<RealmFileBean, BaseViewHolder>(R.layout.item_common_document_detail) {

    override fun convert(holder: BaseViewHolder, item: RealmFileBean) {
        holder.setText(R.id.tv_name, String.format("%02d", holder.bindingAdapterPosition + 1))
        ImageLoader.with(context).load(item.filterPath).into(holder.getView<ImageView>(R.id.iv_file))
    }
}

/** The picture a page shows: its filtered image. */
val RealmFileBean.filterPath: String?
    get() = image
