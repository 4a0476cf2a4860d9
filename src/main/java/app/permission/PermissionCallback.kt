package app.permission

/** The grant callback of [PermissionRequester]: XXPermissions' own. */
typealias PermissionCallback = com.hjq.permissions.OnPermissionCallback
