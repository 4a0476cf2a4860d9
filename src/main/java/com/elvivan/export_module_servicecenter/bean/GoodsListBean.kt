package com.elvivan.export_module_servicecenter.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * One goods package of the VIP centre as the server lists it. memberId and memberName are filled
 * from the first entry of memberInfos on the client; is_check marks the package chosen by default.
 */
data class GoodsListBean(
    var id: String = "",
    var gType: String = "",
    var price: BigDecimal? = null,
    var realPrice: BigDecimal = BigDecimal.ZERO,
    var discountAmount: BigDecimal = BigDecimal.ZERO,
    var isSubscribe: Boolean = false,
    var couponIds: String? = null,
    var osProduct: String? = null,
    var huaweiGoodsType: Int = 0,
    var dataType: Int = 0,
    var memberInfos: List<MemberInfoBean>? = null,
    var memberId: String? = null,
    var memberName: String? = null,
    var doctrine: String? = null,
    var duration: Int = 0,
    var showTimeUnit: String? = null,
    var exchange: Int = 0,
    var is_check: Int = 0,
    var payType: String? = null,
    var goodsType: String? = null,
    var payChannel: String? = null,
    var startPayType: String? = null,
    var name: String? = null,
    var firstPrice: BigDecimal? = null
) : Serializable
