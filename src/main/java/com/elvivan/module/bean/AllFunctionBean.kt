package com.elvivan.module.bean

import java.io.Serializable

/**
 * An entry of the camera function list: its function id, icon resource and title.
 */
data class AllFunctionBean(
    var id: Int = 0,
    var res: Int = 0,
    var title: String? = null
) : Serializable {
    /** The mode or card type the tile opens, under the name the camera page reads. */
    val typeId: Int get() = id
}
