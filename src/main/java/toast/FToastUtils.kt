package toast

/** Toast helper of the document screens; shows through [ToastUtils2]. */
object FToastUtils {
    @JvmStatic
    fun showToast(text: CharSequence?) = ToastUtils2.showToast(text)

    /** A warning, shown longer so it can be read. */
    @JvmStatic
    fun showWarning(text: CharSequence?) = ToastUtils2.showError(text)
}
