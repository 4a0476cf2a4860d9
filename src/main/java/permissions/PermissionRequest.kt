package permissions

import android.content.Context
import permission.PermissionCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/** Asks for permissions through XXPermissions: PermissionRequest.with(page).permission(...).request(callback). */
class PermissionRequest private constructor(private val request: XXPermissions) {

    fun permission(vararg permissions: String): PermissionRequest {
        request.permission(*permissions)
        return this
    }

    fun request(callback: PermissionCallback) {
        request.request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) =
                callback.onGranted(permissions, allGranted)

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) =
                callback.onDenied(permissions, doNotAskAgain)
        })
    }

    companion object {
        @JvmStatic
        fun with(context: Context): PermissionRequest = PermissionRequest(XXPermissions.with(context))
    }
}
