package common

import toast.ToastUtil

/** A short toast. */
fun showToast(text: CharSequence?) = ToastUtil.show(text)
