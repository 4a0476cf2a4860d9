// Stand-in for ViewBinding-KTX's generic inflation (called under the renamed package `viewbinding`):
// finds the ViewBinding class among the generic arguments of the caller's class and calls its
// static inflate method.
@file:JvmName("ViewBindingKtx")

package viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the binding named by the first ViewBinding type argument of this object's class chain. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateBinding(inflater: LayoutInflater): VB =
    bindingClassOf(javaClass).getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, inflater) as VB

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB =
    bindingClassOf(javaClass)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, attachToParent) as VB

/** The ViewBinding class given as a type argument somewhere up the class chain of [cls]. */
fun bindingClassOf(cls: Class<*>): Class<*> {
    var current: Class<*>? = cls
    while (current != null) {
        val type = current.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg) && arg != ViewBinding::class.java) {
                    return arg
                }
            }
        }
        current = current.superclass
    }
    throw IllegalArgumentException("no ViewBinding type argument on ${cls.name}")
}
