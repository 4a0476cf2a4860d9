package ringtone

import android.content.Context

/** The result page's names for the ringtone steps. */
object PermissionChecker {
    @JvmStatic
    fun supportsVideoRingtone(): Boolean = RingtoneUtils.isVideoRingtoneSupported()

    @JvmStatic
    fun setRingtone(context: Context, path: String?): Boolean = RingtoneHelper.setRingtone(context, path)
}
