package toast

/** Toast helper of the app's feature screens; shows through [ToastUtils2]. */
object ToastUtil {
    @JvmStatic
    fun show(text: CharSequence?) = ToastUtils2.show(text)

    @JvmStatic
    fun showToast(text: CharSequence?) = ToastUtils2.showToast(text)

    @JvmStatic
    fun showMessage(text: CharSequence?) = ToastUtils2.show(text)

    @JvmStatic
    fun s(text: CharSequence?) = ToastUtils2.show(text)

    @JvmStatic
    fun toast(text: CharSequence?) = ToastUtils2.show(text)
}
