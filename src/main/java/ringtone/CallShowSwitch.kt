package ringtone

import android.content.Context
import util.PermissionUtil

/** Turns the call show on: it can show only when the app may draw over other apps. */
object CallShowSwitch {

    @JvmStatic
    fun enable(context: Context): Boolean = PermissionUtil.canDrawOverlays(context)
}
