package util

import toast.ToastHelper

/** Shows a short toast from anywhere (popups call it without a receiver). */
fun showToast(text: CharSequence?) = ToastHelper.showToast(text)
