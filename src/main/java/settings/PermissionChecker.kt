package settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * The grants the app's own call show needs: reading the phone state (to see a call come in) and
 * drawing over other apps (to show the video over the call screen).
 */
object PermissionChecker {

    @JvmStatic
    fun isGranted(context: Context): Boolean {
        val phoneState = ContextCompat.checkSelfPermission(
            context, Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
        val overlay = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
        return phoneState && overlay
    }
}
