/*
 * Fills each cs_item_reloading_special cell with a SenceCategroyBean's thumbnail, loaded through
 * loadImage, and its name.
 */
package com.elvivan.implement_module_servicecenter.tab.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import ext.loadImage

/** The collection row: each topic's picture and name. */
class CSReloadingSpecialAdapter : BaseQuickAdapter<SenceCategroyBean, BaseViewHolder>(R.layout.cs_item_reloading_special) {
    override fun convert(holder: BaseViewHolder, item: SenceCategroyBean) {
        // A null thumbnail is passed to loadImage as is; a null name shows as empty text.
        holder.getView<ImageView>(R.id.special_cover).loadImage(item.thumbnail)
        holder.getView<TextView>(R.id.special_name).text = item.name
    }
}
