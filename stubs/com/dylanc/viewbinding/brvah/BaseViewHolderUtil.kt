// Stand-in for ViewBinding-KTX's BRVAH extension (com.dylanc.viewbinding.brvah): a view holder's
// binding is made once from its item view and kept for later binds. Java calls it as
// BaseViewHolderUtil.getBinding(holder, bind).
@file:JvmName("BaseViewHolderUtil")

package com.dylanc.viewbinding.brvah

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.WeakHashMap

private val bindings = WeakHashMap<View, ViewBinding>()

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB =
    bindings.getOrPut(itemView) { bind(itemView) } as VB
