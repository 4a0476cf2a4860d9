package common

/** Puts plain text on the system clipboard. */
object ClipboardUtils {
    @JvmStatic
    fun copyText(text: CharSequence?) = utils.ClipboardUtils.copyText(text)
}
