package utils

import toast.ToastUtils2

/** Short toasts under this package's name; shows through [ToastUtils2]. */
object ToastUtil {
    @JvmStatic
    fun show(text: CharSequence?) = ToastUtils2.show(text)

    @JvmStatic
    fun showToast(text: CharSequence?) = ToastUtils2.showToast(text)
}
