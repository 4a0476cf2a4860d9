/*
 * Mutable record tying a permission to its title, subtitle and resource id.
 */
package app.permission

data class PermissionDesBean(
    var permission: String,
    var title: String,
    var sub_title: String,
    var resId: Int
)
