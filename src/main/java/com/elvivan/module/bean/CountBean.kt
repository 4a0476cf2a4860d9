package com.elvivan.module.bean

import java.io.Serializable

/**
 * A counting answer.
 */
data class CountBean(
    var result: MutableList<CountResult>? = null
) : Serializable
