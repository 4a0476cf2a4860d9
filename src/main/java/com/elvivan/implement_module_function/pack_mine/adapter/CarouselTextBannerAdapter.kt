/*
 * Supplies the pages of a BannerViewPager: every page is inflated from one layout and shows the
 * text of a single CarouselTextBean.
 */
package com.elvivan.implement_module_function.pack_mine.adapter

import android.widget.TextView
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.bean.CarouselTextBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 轮播文案: one line of text a page, for the VIP centre's vertical text banner.
 */
class CarouselTextBannerAdapter : BaseBannerAdapter<CarouselTextBean>() {

    /**
     * All pages share this layout, whatever the viewType.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.item_carousel_text_banner

    /**
     * The layout comes from this module's R but the TextView id from the common module's R, so the
     * layout must hold a view with that common id.
     */
    override fun bindData(holder: BaseViewHolder<CarouselTextBean>, data: CarouselTextBean, position: Int, pageSize: Int) {
        holder.findViewById<TextView>(com.elvivan.module.common.R.id.carousel_text).text = data.text
    }
}
