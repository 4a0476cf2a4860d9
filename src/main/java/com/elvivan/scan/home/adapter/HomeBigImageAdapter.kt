/*
 * Binds a list of ImageItem rows for the home screen, inflating item_home_big_image per row and
 * loading each item's image into the row's image view via ImageLoader.
 */
package com.elvivan.scan.home.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.annotation.Keep
import model.ImageItem
import imageloader.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.scan.R

class HomeBigImageAdapter @Keep constructor() : BaseQuickAdapter<ImageItem,
        BaseViewHolder>(R.layout.item_home_big_image) {
    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        ImageLoader.load(holder.getView<AppCompatImageView>(R.id.image), item.image)
    }
}
