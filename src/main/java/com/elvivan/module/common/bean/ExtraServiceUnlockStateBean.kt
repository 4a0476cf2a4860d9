package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Whether all call shows and all wallpapers are unlocked (1: unlocked).
 */
data class ExtraServiceUnlockStateBean(
    var isUnlockAllCallShow: Int = 0,
    var isUnlockAllWallPager: Int = 0
) : Serializable
