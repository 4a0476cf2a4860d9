package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Parameters of a tracked node.
 */
data class CustomTrackNode(
    var paramsMap: MutableMap<String, String>? = null
) : Serializable
