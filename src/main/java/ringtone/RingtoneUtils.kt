package ringtone

import android.content.Context

/** The call-show ringtone: a video file itself on phones that play video ringtones, else its sound. */
object RingtoneUtils {

    /** Phones whose system plays a video as the ringtone (none on this platform's stock system). */
    @JvmStatic
    fun isVideoRingtoneSupported(): Boolean = false

    @JvmStatic
    fun setRingtone(context: Context, path: String?): Boolean = RingtoneHelper.setRingtone(context, path)
}
