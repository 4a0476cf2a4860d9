package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One counting object type: id, title and icon. The fields are plain (Java pages read
 * countNumBean.id and .title).
 */
data class CountNumItemBean(
    @JvmField var id: Int = 0,
    @JvmField var title: String? = null,
    @JvmField var icon: String? = null
) : Serializable
