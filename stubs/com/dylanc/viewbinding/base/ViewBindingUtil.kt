// Stand-in for ViewBinding-KTX's generic inflation (com.dylanc.viewbinding.base.ViewBindingUtil):
// finds the ViewBinding class among the generic arguments of the owner's class chain and calls its
// static inflate method.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB =
        bindingClassOf(genericOwner.javaClass).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any, layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): VB =
        bindingClassOf(genericOwner.javaClass)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, layoutInflater, parent, attachToParent) as VB

    /** The ViewBinding class given as a type argument somewhere up the class chain of [cls]. */
    private fun bindingClassOf(cls: Class<*>): Class<*> {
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
}
