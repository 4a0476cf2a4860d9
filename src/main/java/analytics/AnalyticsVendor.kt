package analytics

import android.os.Build

/**
 * The platform parameters every page event carries (what a page adds besides its own name).
 */
object AnalyticsVendor {
    @JvmStatic
    fun getPlatformPageParams(): Map<String, String?> = linkedMapOf(
        "platform" to "android",
        "os_version" to Build.VERSION.RELEASE,
        "device_model" to Build.MODEL
    )
}
