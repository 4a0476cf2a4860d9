package com.elvivan.picedit.bean

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * One tool of an edit screen's function bar: its title, icon, the id the screen switches on, and
 * whether the tool is for members only.
 */
data class EditFunctionBean(
    var title: String,
    @DrawableRes var resId: Int,
    var id: Int,
    var isPro: Boolean
) : Serializable
