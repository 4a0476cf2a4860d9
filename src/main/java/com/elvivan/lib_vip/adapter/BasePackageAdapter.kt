package com.elvivan.lib_vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.export_module_servicecenter.bean.GoodsListBean

/**
 * A VIP centre's package list: one package is chosen at a time, marked by its is_check of 1. A
 * tap on a package comes as a child click on [packageViewId].
 */
abstract class BasePackageAdapter<VH : BaseViewHolder>(layoutResId: Int, packageViewId: Int) :
    BaseQuickAdapter<GoodsListBean, VH>(layoutResId) {

    init {
        addChildClickViewIds(packageViewId)
    }

    fun getSelectedPosition(): Int = data.indexOfFirst { it.is_check == 1 }

    fun getSelectedItem(): GoodsListBean? = data.firstOrNull { it.is_check == 1 }

    fun setSelectedPosition(position: Int) {
        data.forEachIndexed { i, goods -> goods.is_check = if (i == position) 1 else 0 }
        notifyDataSetChanged()
    }

    fun selectFirst() {
        if (data.isNotEmpty()) setSelectedPosition(0)
    }

    /** Stops what the items run (their count-downs and animations). */
    open fun release() {}
}
