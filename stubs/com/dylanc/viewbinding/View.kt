// Stand-in for ViewBinding-KTX's view extension (com.dylanc.viewbinding.getBinding): the binding of
// the given class for a view, made through the class's static bind(View) and kept in the view's tag
// (when the tag is free).
package com.dylanc.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> View.getBinding(clazz: Class<VB>): VB {
    val cached = tag
    if (clazz.isInstance(cached)) return cached as VB
    try {
        val binding = clazz.getMethod("bind", View::class.java).invoke(null, this) as VB
        if (cached == null) tag = binding
        return binding
    } catch (e: ReflectiveOperationException) {
        throw IllegalStateException("Cannot bind ${clazz.name}", e)
    }
}
