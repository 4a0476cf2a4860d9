package com.elvivan.module.bean

import java.io.Serializable

/**
 * Parameters of a card crop task.
 */
data class CropCardParmBean(
    var type: Int = 0,
    var mode: Int = 0,
    var enhance: Int = 0,
    var quality: Int = 0
) : Serializable
