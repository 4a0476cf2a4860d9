package util

import android.content.Context

object CallShowPermissionUtils {
    /** The call show may appear over other apps. */
    @JvmStatic
    fun isGranted(context: Context): Boolean = PermissionUtil.canDrawOverlays(context)
}
