package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Whether all call shows and all wallpapers are unlocked.
 */
data class ExtraServiceUnlockStateBean(
    var isUnlockAllCallShow: Boolean = false,
    var isUnlockAllWallPager: Boolean = false
) : Serializable
