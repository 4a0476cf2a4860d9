// Stand-in for ViewBinding-KTX's BRVAH holder extension under the package the code imports
// (com.dylanc.viewbinding.getViewBinding): the item view's binding of the given type, made once
// through the binding class's own bind(View) and kept (as com.dylanc.viewbinding.brvah.getBinding).
package com.dylanc.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

inline fun <reified VB : ViewBinding> BaseViewHolder.getViewBinding(): VB =
    getBinding { VB::class.java.getMethod("bind", View::class.java).invoke(null, it) as VB }
