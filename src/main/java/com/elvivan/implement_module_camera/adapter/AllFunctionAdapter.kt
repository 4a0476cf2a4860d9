package com.elvivan.implement_module_camera.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.bean.AllFunctionBean

/** The tiles of the all-functions popup: icon and title. */
class AllFunctionAdapter : BaseQuickAdapter<AllFunctionBean, BaseViewHolder>(R.layout.item_all_function_layout) {
    override fun convert(holder: BaseViewHolder, item: AllFunctionBean) {
        holder.getView<ImageView>(R.id.icon).setImageResource(item.res)
        holder.getView<TextView>(R.id.resume_flag).text = item.title
    }
}
