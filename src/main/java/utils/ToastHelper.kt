package utils

import toast.ToastUtils2

/** Short toasts under this package's name; shows through [ToastUtils2]. */
object ToastHelper {
    @JvmStatic
    fun show(text: CharSequence?) = ToastUtils2.show(text)

    @JvmStatic
    fun showShort(text: CharSequence?) = ToastUtils2.showShort(text)
}
