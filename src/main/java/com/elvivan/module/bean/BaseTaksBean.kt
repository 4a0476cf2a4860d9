package com.elvivan.module.bean

import java.io.Serializable

/**
 * A task answer: result is its text.
 */
data class BaseTaksBean(
    var result: String? = null
) : Serializable
