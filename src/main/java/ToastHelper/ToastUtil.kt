package ToastHelper

import toast.ToastUtils2

/** Toast helper of the scanner screens; shows through [ToastUtils2]. */
object ToastUtil {
    @JvmStatic
    fun show(text: CharSequence?) = ToastUtils2.show(text)

    @JvmStatic
    fun showToast(text: CharSequence?) = ToastUtils2.showToast(text)
}
