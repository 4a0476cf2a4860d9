package com.elvivan.module.bean

import com.elvivan.module.common.bean.VIPPackageBean
import java.io.Serializable

/**
 * A retain offer kept for the retain popup: goods id and goods, image, button text, pay way and show counts.
 */
data class RetainInfo(
    var goods_id: Long = 0,
    var goods_info: VIPPackageBean = VIPPackageBean(),
    var guide_image: String? = null,
    var button_text: String? = null,
    var pay_way: String? = null,
    var popCountCold: Int = 0,
    var popCountNormal: Int = 0,
    var originalPrice: String? = null
) : Serializable {
    val original_price: String? get() = originalPrice
}
