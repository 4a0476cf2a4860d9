package com.elvivan.module.bean

import android.graphics.drawable.Drawable
import java.io.Serializable

/**
 * An app to open a file with: its name, package name and icon.
 */
data class AppInfo(
    var appName: String? = null,
    var appInfoName: String? = null,
    var packageName: String? = null,
    var icon: Drawable? = null
) : Serializable {
    /** An entry of an app list: its label, icon, package and the activity that takes the file. */
    constructor(appName: String?, icon: Drawable?, packageName: String?, appInfoName: String?) : this(appName, appInfoName, packageName, icon)
}
