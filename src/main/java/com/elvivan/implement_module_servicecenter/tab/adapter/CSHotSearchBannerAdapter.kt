/*
 * The banner library asks getLayoutId for each page's layout, always cs_item_hot_search here, and
 * bindData writes only the entry's name into hot_search_text.
 */
package com.elvivan.implement_module_servicecenter.tab.adapter

import android.widget.TextView
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSHotSearchBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/** The search box's hot words, one a page. */
class CSHotSearchBannerAdapter : BaseBannerAdapter<CSHotSearchBean>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.cs_item_hot_search

    override fun bindData(holder: BaseViewHolder<CSHotSearchBean>, data: CSHotSearchBean, position: Int, pageSize: Int) {
        holder.findViewById<TextView>(R.id.hot_search_text).text = data.name
    }
}
