package permission

import android.Manifest
import android.app.Activity
import app.util.AppSettings

/** The other version's tool tab checks: storage access before a tool opens, and membership. */
object PermissionHelper {

    /** Runs [granted] once the storage permissions are held (asking for them first). */
    @JvmStatic
    fun checkPermission(activity: Activity, granted: () -> Unit) {
        PermissionRequester.with(activity)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(object : PermissionCallback {
                override fun onPermissionsGranted(permissions: MutableList<String>?, all: Boolean) {
                    if (all) granted()
                }
            })
    }

    /** Whether the user is a member. */
    @JvmStatic
    fun hasVipPermission(): Boolean = AppSettings.isVip()

    /** Hears whether the asked permissions are all held. */
    fun interface GrantCallback {
        fun onResult(granted: Boolean)
    }

    /** Asks for the storage permissions, then tells [callback] whether all of them are held. */
    @JvmStatic
    fun requestPermission(activity: Activity, callback: GrantCallback) {
        PermissionRequester.with(activity)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(object : PermissionCallback {
                override fun onPermissionsGranted(permissions: MutableList<String>?, all: Boolean) {
                    if (all) callback.onResult(true)
                }
                override fun onPermissionsDenied(permissions: MutableList<String>?, never: Boolean) = callback.onResult(false)
            })
    }

    /** A refused storage permission: [callback] hears it (not granted, the permission's name). */
    @JvmStatic
    fun showPermissionDenied(host: Any?, callback: (Boolean, String) -> Unit) {
        callback(false, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Asks for the permissions the app starts with (storage), when they are not held yet. */
    @JvmStatic
    fun check(activity: Activity) = requestPermission(activity) {}

    /** The storage permission refused: [callback] hears it, as showPermissionDenied tells it. */
    @JvmStatic
    fun requestStorage(host: Any?, callback: (Boolean, String) -> Unit) = showPermissionDenied(host, callback)
}
