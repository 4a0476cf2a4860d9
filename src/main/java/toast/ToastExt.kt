@file:JvmName("ToastExt")

package toast

/** Shows [text] through [ToastUtils2]. */
fun showToast(text: CharSequence?) = ToastUtils2.showToast(text)

/** Shows this text through [ToastUtils2]. */
@JvmName("showToastOf")
fun CharSequence?.showToast() = ToastUtils2.showToast(this)

/** Shows this text through [ToastUtils2]. */
fun CharSequence?.showShort() = ToastUtils2.showShort(this)
