/*
 * Binds each CSReloadingMultitypeBean to a cs_item_reloading cell, loading the cover and writing
 * the name from its reloadingBean.
 */
package com.elvivan.implement_module_servicecenter.tab.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import ext.loadImage

/** A scene list's cells: a template's cover and name; an ad slot (dataType -2) stays empty without an ad. */
class CSReloadingAdapter : BaseQuickAdapter<CSReloadingMultitypeBean, BaseViewHolder>(R.layout.cs_item_reloading) {
    override fun convert(holder: BaseViewHolder, item: CSReloadingMultitypeBean) {
        val isAd = item.dataType == -2
        // Set on every bind because holders are reused: dataType -2 with gmNativeAd null hides the
        // cell, and any other item shows it again.
        holder.itemView.visibility = if (isAd && item.gmNativeAd == null) View.GONE else View.VISIBLE
        // A null reloadingBean passes null to loadImage and leaves the name text empty.
        holder.getView<ImageView>(R.id.reloading_cover).loadImage(item.reloadingBean?.coverImage)
        holder.getView<TextView>(R.id.reloading_name).text = item.reloadingBean?.name
    }
}
