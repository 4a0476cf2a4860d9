package app.permission

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/** Asks for a set of permissions through XXPermissions and reports the outcome to a [PermissionCallback]. */
class PermissionRequester private constructor(private val requests: XXPermissions) {

    fun permission(vararg permissions: String): PermissionRequester {
        requests.permission(*permissions)
        return this
    }

    fun permissions(permissions: List<String>): PermissionRequester {
        requests.permission(permissions)
        return this
    }

    fun request(callback: OnPermissionCallback) {
        requests.request(callback)
    }

    companion object {
        @JvmStatic
        fun with(context: Context): PermissionRequester = PermissionRequester(XXPermissions.with(context))
    }
}
