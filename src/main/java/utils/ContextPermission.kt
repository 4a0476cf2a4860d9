package utils

import android.content.Context
import util.CallShowPermissionUtils

/** The permission checks the call-show pages make. */
object ContextPermission {
    /** Whether the call-show screen may be drawn over other apps. */
    @JvmStatic
    fun hasCallShowPermission(context: Context): Boolean = CallShowPermissionUtils.isGranted(context)
}
