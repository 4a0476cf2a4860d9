/*
 * Binds ImageItem rows using item_home_common_image; convert loads each item's image into the
 * row's image view, as the big-image adapter does with a different layout.
 */
package com.elvivan.scan.home.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.annotation.Keep
import model.ImageItem
import imageloader.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.scan.R

class HomeCommonImageAdapter @Keep constructor() : BaseQuickAdapter<ImageItem,
        BaseViewHolder>(R.layout.item_home_common_image) {

    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        ImageLoader.load(holder.getView<AppCompatImageView>(R.id.image), item.image)
    }
}
