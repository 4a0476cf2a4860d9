package viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** Binds this view (an item's root) with the generated binding class's static bind(View). */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> View.getBinding(bindingClass: Class<VB>): VB =
    bindingClass.getMethod("bind", View::class.java).invoke(null, this) as VB
