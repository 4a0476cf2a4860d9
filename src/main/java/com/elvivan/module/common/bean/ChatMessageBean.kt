package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One chat message; content is its text.
 */
data class ChatMessageBean(
    var content: String? = null
) : Serializable
