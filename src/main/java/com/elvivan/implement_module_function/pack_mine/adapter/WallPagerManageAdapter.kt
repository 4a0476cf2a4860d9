package com.elvivan.implement_module_function.pack_mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import java.io.File
import javax.inject.Inject

/**
 * The user's wallpapers (files of the wallpaper folder) in a two-column grid: each one's picture (a
 * video's first frame) and name.
 */
class WallPagerManageAdapter @Inject constructor() :
    BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_wall_pager_manage) {

    override fun convert(holder: BaseViewHolder, item: File) {
        holder.setText(R.id.tv_title, item.nameWithoutExtension)
        Glide.with(holder.itemView)
            .load(item)
            .into(holder.getView<ImageView>(R.id.iv_cover))
    }
}
