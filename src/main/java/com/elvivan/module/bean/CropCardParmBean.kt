package com.elvivan.module.bean

import java.io.Serializable

/**
 * Parameters of a card crop task: the margins kept above and below, the card type, the cut mode,
 * the picture quality and the deskew mode.
 */
data class CropCardParmBean(
    var top: Int = 0,
    var type: Int = 0,
    var cut: Int = 0,
    var quality: Int = 0,
    var bottom: Int = 0,
    var deskewMode: Int = 0
) : Serializable
