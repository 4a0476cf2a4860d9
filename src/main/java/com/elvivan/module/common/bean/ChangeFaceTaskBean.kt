package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A started face-change task: task_id to poll, wait_time in seconds before the first poll.
 */
data class ChangeFaceTaskBean(
    var id: String? = null,
    var task_id: String? = null,
    var api_type: Int = 0,
    var data_type: Int = 0,
    var wait_time: Int = 0
) : Serializable
