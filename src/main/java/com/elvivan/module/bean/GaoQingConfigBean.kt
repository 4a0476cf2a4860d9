package com.elvivan.module.bean

import java.io.Serializable

/**
 * HD switch config.
 */
data class GaoQingConfigBean(
    var `switch`: Int = 0
) : Serializable
