/*
 * Binds each ReloadingBean as one banner page whose only content is its coverImage, loaded into
 * banner_image of the cs_item_banner layout.
 */
package com.elvivan.implement_module_servicecenter.home.adapter

import android.widget.ImageView
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import ext.loadImage

/** The home tab's banners: each banner's picture. */
class CSHomeBannerAdapter : BaseBannerAdapter<ReloadingBean>() {
    /**
     * Every view type uses this one layout, so viewType is ignored.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.cs_item_banner

    override fun bindData(holder: BaseViewHolder<ReloadingBean>, data: ReloadingBean, position: Int, pageSize: Int) {
        // position and pageSize do not affect what is shown.
        holder.findViewById<ImageView>(R.id.banner_image).loadImage(data.coverImage)
    }
}
