package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Files received through WeChat: data is their list, each with its name, url and size text.
 */
data class WxFilesBean(
    var data: MutableList<Data> = mutableListOf()
) : Serializable {
    data class Data(
        var name: String = "",
        var url: String = "",
        var size: String = ""
    ) : Serializable
}
