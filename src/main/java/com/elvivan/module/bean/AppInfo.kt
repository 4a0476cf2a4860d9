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
) : Serializable
