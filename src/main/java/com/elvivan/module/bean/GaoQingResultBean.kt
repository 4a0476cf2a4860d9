package com.elvivan.module.bean

import java.io.Serializable

/**
 * An HD task answer and its poll state: code and msg, task id, result image, taskStatus, counts left.
 */
data class GaoQingResultBean(
    var code: String? = null,
    var msg: String? = null,
    var id: String? = null,
    var result: String? = null,
    var imageType: String? = null,
    var taskStatus: String? = null,
    var userCount: String? = null,
    var remainderCount: String = "0"
) : Serializable
