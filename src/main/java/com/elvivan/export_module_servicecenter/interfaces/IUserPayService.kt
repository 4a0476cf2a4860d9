/*
 * Declares the payment service that modules obtain through ARouter. It can pay an amount or an
 * existing order, buy a goods item, and turn a goods list into strings, with outcomes reported
 * through a nullable Boolean callback. buyGoods also returns a Boolean immediately.
 */
package com.elvivan.export_module_servicecenter.interfaces

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider
import com.elvivan.export_module_servicecenter.bean.GoodsListBean

import java.math.BigDecimal

/**
 * Amounts are BigDecimal, which avoids binary floating-point rounding. payType is a String here,
 * while IUserOperateService.startOrderPay takes its payment type as an Int.
 */
interface IUserPayService : IProvider{

    //按金额支付
    fun payByAmount(
        activity: Activity,
        amount: BigDecimal,
        orderId: Long,
        payType: String,
        callback: ((isSuccess: Boolean) -> Unit)?
    )

    //购买商品
    fun buyGoods(activity: Activity, goods: GoodsListBean, callback: ((isSuccess: Boolean) -> Unit)?): Boolean

    //商品列表转换为字符串列表
    fun convertGoodsList(goodsList: List<GoodsListBean>?): List<String>?

    //支付订单
    fun payOrder(
        activity: Activity,
        orderId: Long,
        payType: String,
        outBizId: String?,
        callback: ((isSuccess: Boolean) -> Unit)?
    )

}
