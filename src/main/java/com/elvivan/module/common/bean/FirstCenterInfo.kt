package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Content of the first VIP centre page: texts, picture and video, the pay way offered (0 WeChat,
 * any other value Alipay) and the package it offers.
 */
data class FirstCenterInfo(
    var button_text: String? = null,
    var cover_url: String? = null,
    var image_url: String? = null,
    var introduce: String? = null,
    var video_url: String? = null,
    var pay_ways: Int = 0,
    var goods_info: VIPPackageBean? = null
) : Serializable
