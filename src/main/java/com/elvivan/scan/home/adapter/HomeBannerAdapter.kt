/*
 * Feeds the home banner pager: each page inflates item_home_banner, and onBind loads the
 * BannerBean's image into that page via ImageLoader.
 */
package com.elvivan.scan.home.adapter

import androidx.appcompat.widget.AppCompatImageView
import imageloader.ImageLoader
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.scan.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter : BaseBannerAdapter<BannerBean>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_banner

    override fun onBind(
        holder: BaseViewHolder<BannerBean>,
        data: BannerBean,
        position: Int,
        pageSize: Int
    ) {
        val image: AppCompatImageView = holder.findViewById(R.id.banner_image)
        // Only data.image is bound; position and pageSize do not change what is shown.
        ImageLoader.load(image, data.image)
    }
}
