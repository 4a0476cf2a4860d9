package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Files received through WeChat: data is their list.
 */
data class WxFilesBean(
    var data: MutableList<String>? = null
) : Serializable
