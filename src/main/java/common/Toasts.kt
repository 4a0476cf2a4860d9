package common

/** A short toast. */
fun showToast(text: CharSequence?) = ToastUtil.show(text)
