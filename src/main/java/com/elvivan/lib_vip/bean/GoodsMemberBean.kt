package com.elvivan.lib_vip.bean

import com.elvivan.export_module_servicecenter.bean.GoodsListBean

/**
 * The goods packages of one member level, grouped on the client by memberId.
 */
class GoodsMemberBean {
    var memberId: String? = null
    var memberName: String? = null
    val goodsList: MutableList<GoodsListBean> = mutableListOf()
}
