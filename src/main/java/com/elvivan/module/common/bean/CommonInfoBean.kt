package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Common config answer: identify count, face switch, the images of the cold-start, red packet and retention offers, and the goods offered.
 */
data class CommonInfoBean(
    val true_identify_number: Int = 0,
    val face_switch_show: Int = 0,
    val cold_start_goods_image: String? = null,
    val red_packet_image: String? = null,
    val retention_image: String? = null,
    val goods_info: CommonGoodsInfo? = null
) : Serializable

/**
 * Goods of the common config: id, pay ways offered and price.
 */
data class CommonGoodsInfo(
    val goods_id: Int = 0,
    val pay_ways: List<String>? = null,
    val price: Int = 0
) : Serializable
