package com.elvivan.module.bean

import java.io.Serializable

/**
 * Whether the user is new and how many HD uses remain (-1 unlimited).
 */
data class UserStatusBean(
    var newUser: Boolean = false,
    var remainderCount: Int = 0
) : Serializable
