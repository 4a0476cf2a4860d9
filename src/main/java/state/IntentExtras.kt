package state

/**
 * Page state shared between the conversion pages: the number of conversions still running (the
 * same counter as app.route.IntentExtras.SCAN_MODE_CODE) and whether the WeChat import popup is to
 * open on the next resume (1) or not (0).
 */
object IntentExtras {
    @JvmStatic
    var SCAN_MODE_CODE: Int
        get() = app.route.IntentExtras.SCAN_MODE_CODE
        set(value) {
            app.route.IntentExtras.SCAN_MODE_CODE = value
        }

    @JvmField
    var SHOW_WX_POPUP: Int = 0

    /** The conversions still running: the same counter as SCAN_MODE_CODE (0 when none runs). */
    @JvmStatic
    var convertingCount: Int
        get() = SCAN_MODE_CODE
        set(value) {
            SCAN_MODE_CODE = value
        }

    /** How the conversion screen was last entered: 1 when the finished page sends the user to the scans page. */
    @JvmField
    var changeEntryType: Int = 0
}
