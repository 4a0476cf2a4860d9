package util

import android.content.Context
import android.os.Build
import android.provider.Settings

object PermissionUtil {
    /** The app may show its call-show window over other apps. */
    @JvmStatic
    fun canDrawOverlays(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
}
