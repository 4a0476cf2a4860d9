/*
 * Shows special beans as a list of single images. Each row loads the bean's banner image into the
 * special_image view of one fixed item layout, with no view types or binding classes.
 */
package com.elvivan.implement_module_function.reloading.common.adapter

import androidx.appcompat.widget.AppCompatImageView
import ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ReloadingSpecialBean

class ReloadingSpecialAdapter @javax.inject.Inject constructor() :
    BaseQuickAdapter<ReloadingSpecialBean, BaseViewHolder>(R.layout.item_banner_change_face_special) {

    override fun convert(holder: BaseViewHolder, item: ReloadingSpecialBean) {
        holder.getView<AppCompatImageView>(R.id.special_image)
            .load(item.container_banner_image_text)

    }
}
