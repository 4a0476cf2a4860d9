package com.elvivan.lib_vip.bean

import goods.PayItem
import java.math.BigDecimal

/** One package of points (making counts) on sale. */
data class IntegeralListBean(
    var goodsId: String? = null,
    var name: String? = null,
    var num: Int = 0,
    override var realPrice: BigDecimal = BigDecimal.ZERO,
    override var isSelected: Boolean = false
) : PayItem
