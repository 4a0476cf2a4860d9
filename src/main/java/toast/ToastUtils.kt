package toast

/** Toast helper of the app's feature screens; shows through [ToastUtils2]. */
object ToastUtils {
    @JvmStatic
    fun show(text: CharSequence?) = ToastUtils2.show(text)

    @JvmStatic
    fun showToast(text: CharSequence?) = ToastUtils2.showToast(text)

    @JvmStatic
    fun showShort(text: CharSequence?) = ToastUtils2.showShort(text)
}
