package app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * The grants the call show asks for, in the groups its permission screen shows: contacts and call
 * log, phone, drawing over other apps, and the notification listener with system settings.
 */
object PermissionHelper {

    @JvmStatic
    fun contactPermissions(): List<String> =
        listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG)

    @JvmStatic
    fun callPhonePermissions(): List<String> =
        listOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)

    @JvmStatic
    fun notificationPermissions(): List<String> =
        listOf(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, Manifest.permission.WRITE_SETTINGS)

    /** The runtime grants, asked for together. */
    @JvmStatic
    fun allPermissions(): List<String> = contactPermissions() + callPhonePermissions()

    /** The grants given on system pages, asked for once the runtime ones are in. */
    @JvmStatic
    fun specialPermissions(): List<String> =
        listOf(Manifest.permission.SYSTEM_ALERT_WINDOW) + notificationPermissions()

    @JvmStatic
    fun isContractEnabled(context: Context): Boolean = granted(context, contactPermissions())

    @JvmStatic
    fun isCallPhoneEnabled(context: Context): Boolean = granted(context, callPhonePermissions())

    @JvmStatic
    fun isFloatWindowEnabled(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean {
        val listener = NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
        val writeSettings = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context)
        return listener && writeSettings
    }

    private fun granted(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
