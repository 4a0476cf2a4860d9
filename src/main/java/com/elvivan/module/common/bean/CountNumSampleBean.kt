package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A counting sample picture and the parameters of its result.
 */
data class CountNumSampleBean(
    var image: String = "",
    var image_result_param: String = ""
) : Serializable
