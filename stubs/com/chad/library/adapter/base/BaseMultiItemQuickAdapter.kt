// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), whose members the code calls under obfuscated names: a working replacement of the called members on RecyclerView.
package com.chad.library.adapter.base

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** An adapter whose items pick their layout by [MultiItemEntity.itemType], as registered with [addItemType]. */
abstract class BaseMultiItemQuickAdapter<T : MultiItemEntity, VH : BaseViewHolder> @JvmOverloads constructor(
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(0, data) {

    private val layouts = SparseIntArray()

    protected fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutId = layouts.get(viewType, 0)
        require(layoutId != 0) { "View type $viewType has no layout: call addItemType() first" }
        return createBaseViewHolder(parent, layoutId)
    }
}
