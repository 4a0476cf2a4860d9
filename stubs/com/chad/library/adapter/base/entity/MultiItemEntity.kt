// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), whose members the code calls under obfuscated names: a working replacement of the called members on RecyclerView.
package com.chad.library.adapter.base.entity

/** An item of a BaseMultiItemQuickAdapter: its type picks the layout. */
interface MultiItemEntity {
    val itemType: Int
}
