/*
 * Binds each image and shows its selected state, and flips that state in place for the tapped
 * position.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.bean.ChangeToWordImageBean
import imageloader.ImageLoader

/** The images of ChangeToWordXpopup, each with its check mark; a tap toggles it. */
class ChangeToWordSelectImageAdapter : BaseQuickAdapter<ChangeToWordImageBean, BaseViewHolder>(R.layout.item_change_word_image) {

    override fun convert(holder: BaseViewHolder, item: ChangeToWordImageBean) {
        ImageLoader.with(context).load(item.imagePath).into(holder.getView<ImageView>(R.id.iv_image))
        // The check view shows the bean's own flag, so a rebind after toggleSelect draws the new
        // state.
        holder.getView<android.view.View>(R.id.view_check).isSelected = item.isSelected
    }

    fun toggleSelect(position: Int) {
        // A stale or out-of-range position gives null and is ignored.
        val item = getItemOrNull(position) ?: return
        item.isSelected = !item.isSelected
        notifyItemChanged(position)
    }
}
