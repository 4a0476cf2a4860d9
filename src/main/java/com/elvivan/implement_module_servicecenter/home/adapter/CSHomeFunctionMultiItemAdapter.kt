package com.elvivan.implement_module_servicecenter.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.lib_common_new.bean.ReloadingBean
import ext.loadImage

/**
 * The home tab's function tiles: each tile's picture and name. The tile's type (1 to 6, set by the
 * home tab for its layout style) makes the big tiles (1, 2) taller.
 */
class CSHomeFunctionMultiItemAdapter : BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.cs_item_home_function) {
    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        val image = holder.getView<ImageView>(R.id.function_image)
        image.layoutParams = image.layoutParams.apply {
            height = context.resources.getDimensionPixelSize(
                if (item.type == 1 || item.type == 2) me.charity.core.R.dimen.dp_170 else me.charity.core.R.dimen.dp_80
            )
        }
        image.loadImage(item.coverImage)
        holder.getView<TextView>(R.id.function_name).text = item.name
    }
}
