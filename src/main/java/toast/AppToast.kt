package toast

/** Toast helper of the VIP screens; shows through [ToastUtils2]. */
object AppToast {
    @JvmStatic
    fun show(text: CharSequence?) = ToastUtils2.show(text)
}
