package com.elvivan.lib_vip.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import goods.PayItem

/** The packages of a points pay popup; one of them is chosen at a time. */
abstract class BaseIntegeralPayAdapter<T : PayItem, VH : BaseViewHolder>(layoutResId: Int) :
    BaseQuickAdapter<T, VH>(layoutResId) {

    val selectedItem: T?
        get() = data.firstOrNull { it.isSelected }

    fun selectItem(position: Int) {
        data.forEachIndexed { i, item -> item.isSelected = i == position }
        notifyDataSetChanged()
    }
}
