package utils

import toast.ToastUtils2 as AppToasts

/** Short toasts under this package's name; shows through [AppToasts]. */
object ToastUtils2 {
    @JvmStatic
    fun show(text: CharSequence?) = AppToasts.show(text)

    @JvmStatic
    fun showToast(text: CharSequence?) = AppToasts.showToast(text)

    @JvmStatic
    fun showShort(text: CharSequence?) = AppToasts.showShort(text)
}
