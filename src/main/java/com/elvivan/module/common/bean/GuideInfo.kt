/*
 * Pairs a goods id and its VIPPackageBean with two guide strings.
 */
package com.elvivan.module.common.bean

data class GuideInfo(
    val goods_id: Int,
    val goods_info: VIPPackageBean,
    val guide_image: String,
    val guide_price_tip: String
)
