/*
 * Vibrates the device once for the given milliseconds. It returns quietly when the service is
 * missing or the hardware has no vibrator.
 */
package device

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.blankj.utilcode.util.Utils

/** A short vibration of the device as touch feedback. */
object VibrateUtils {
    @JvmStatic
    fun vibrate(milliseconds: Long) {
        val vibrator = Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        // API 26 and up take a one-shot effect at default amplitude; older systems use the
        // deprecated duration-only call.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(milliseconds)
        }
    }
}
