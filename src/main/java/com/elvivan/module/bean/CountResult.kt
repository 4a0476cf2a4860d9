package com.elvivan.module.bean

import java.io.Serializable

/**
 * One counted object: its location.
 */
data class CountResult(
    var location: LocationiInfo? = null
) : Serializable
