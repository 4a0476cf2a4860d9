package permissiongroup

import android.content.Context
import android.content.pm.PackageManager

/** The name of the group a permission belongs to, as the system labels it ("" when it has none). */
object RealmInstance {
    @JvmStatic
    fun getPermissionGroupName(context: Context, permission: String): String {
        val pm = context.packageManager
        return try {
            val group = pm.getPermissionInfo(permission, 0).group ?: return ""
            pm.getPermissionGroupInfo(group, 0).loadLabel(pm).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
