package callshow

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import java.io.File

/**
 * The system's own video ringtone: where the device offers one, the call show's video is set as
 * the phone's ringtone (this needs WRITE_SETTINGS) instead of the app drawing it over the call
 * screen. The ringtone it replaced is kept so that clearPermission can put it back.
 */
object CallShowPermission {

    private const val PREFS = "call_show_ringtone"
    private const val KEY_PREVIOUS = "previous_ringtone"

    /** Whether the device offers a video ringtone; none is offered here. */
    @JvmStatic
    fun isEnabled(): Boolean = false

    /** Sets the video at [path] as the ringtone; false when it can't be set. */
    @JvmStatic
    fun hasPermission(context: Context, path: String?): Boolean {
        if (path.isNullOrEmpty() || !File(path).exists() || !canWrite(context)) {
            return false
        }
        return try {
            val previous = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            if (!prefs.contains(KEY_PREVIOUS)) {
                prefs.edit().putString(KEY_PREVIOUS, previous?.toString() ?: "").apply()
            }
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.fromFile(File(path)))
            true
        } catch (e: Exception) {
            false
        }
    }

    /** Puts back the ringtone that the video replaced. */
    @JvmStatic
    fun clearPermission(context: Context) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (!prefs.contains(KEY_PREVIOUS) || !canWrite(context)) {
            return
        }
        val previous = prefs.getString(KEY_PREVIOUS, "")
        try {
            RingtoneManager.setActualDefaultRingtoneUri(
                context, RingtoneManager.TYPE_RINGTONE, if (previous.isNullOrEmpty()) null else Uri.parse(previous)
            )
            prefs.edit().remove(KEY_PREVIOUS).apply()
        } catch (e: Exception) {
            // The ringtone stays as it is.
        }
    }

    private fun canWrite(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context)
}
