package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Counting answer: results found and the threshold used.
 */
data class BaiduDetectCountBean(
    var results: MutableList<Any>? = null,
    var threshold: Double = 0.0
) : Serializable
