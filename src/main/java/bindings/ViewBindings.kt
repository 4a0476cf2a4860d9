package bindings

import android.view.View
import androidx.viewbinding.ViewBinding
import java.util.WeakHashMap

/** The binding of a list item's view, made once through the binding's static bind(View) and kept for the view. */
object ViewBindings {

    private val bindings = WeakHashMap<View, ViewBinding>()

    @JvmStatic
    fun <T : ViewBinding> getBinding(view: View, clazz: Class<T>): T {
        bindings[view]?.let { if (clazz.isInstance(it)) return clazz.cast(it)!! }
        val binding = clazz.cast(clazz.getMethod("bind", View::class.java).invoke(null, view))!!
        bindings[view] = binding
        return binding
    }
}
