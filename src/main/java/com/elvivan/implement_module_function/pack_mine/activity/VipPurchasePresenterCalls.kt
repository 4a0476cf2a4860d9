package com.elvivan.implement_module_function.pack_mine.activity

import app.membership.list.VipPurchasePresenter

/*
 * The calls VIPCenterFirstActivity makes on its presenter, each carried out by the
 * VipPurchasePresenter request that does that job.
 */

/** 发送短信验证码; onSmsCodeSent follows */
fun VipPurchasePresenter.sendSmsCode(mobile: String) = applyPromoCode(mobile)

/** 手机号登录/绑定; onBindMobileSuccess follows */
fun VipPurchasePresenter.bindMobile(mobile: String, smsCode: String) = mobileLogin(mobile, smsCode)

/** 一键登录; onBindMobileSuccess, or onOneKeyLoginFailed */
fun VipPurchasePresenter.loginByToken(token: String?) = openUrl(token)

/** 轮播文案 */
fun VipPurchasePresenter.loadCarouselText() = loadCarousel()

/** 轮播图片 */
fun VipPurchasePresenter.loadCarouselImages() = loadDiscountInfo()

fun VipPurchasePresenter.createAliPayOrder(goodsId: Long, equityCodeId: Long?, orderFrom: String) =
    purchaseGoods(goodsId, equityCodeId, orderFrom)

fun VipPurchasePresenter.createWechatOrder(goodsId: Long, equityCodeId: Long?, orderFrom: String) =
    exchangeEquity(goodsId, equityCodeId, orderFrom)

/** 会员升级弹窗 */
fun VipPurchasePresenter.loadMemberUpgradePopup(type: Int) = selectVipLevel(type)
