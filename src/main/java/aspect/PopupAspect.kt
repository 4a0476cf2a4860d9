package aspect

/** Hook run when a popup's listener hears cancel; the popup dismisses itself, so nothing is left to do. */
object PopupAspect {
    @JvmStatic
    fun onCancel(listener: Any?) {
    }

    /** Hook run when a popup's listener hears confirm; the popup does its own work and dismisses. */
    @JvmStatic
    fun onConfirmClick(listener: Any?) {
    }
}
