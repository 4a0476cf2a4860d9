package ringtone

import android.content.Context

object CallShowUtils {
    /** The call show can be turned on (it may draw over other apps). */
    @JvmStatic
    fun isAvailable(context: Context): Boolean = CallShowSwitch.enable(context)
}
