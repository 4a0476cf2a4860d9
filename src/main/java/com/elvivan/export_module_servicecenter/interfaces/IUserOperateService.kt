/*
 * Declares the user-account service that other modules obtain through ARouter, covering login and
 * logout, user id, token and profile reads, privacy consent, phone binding, real-name and
 * signature checks, VIP and subscription pages, goods and subscription-rule queries, payment,
 * redeem codes, web pages and version checks. Page launches, queries and payments that report a
 * result do so through a Kotlin lambda, Callback, ClassMarker or ResultListener rather than a
 * return value, and isNeedToBindPhone is the only one that also returns a Boolean. getUserStatus
 * is the only member with a body, so an implementation that does not override it reports the same
 * value as getUserLevel.
 */
package com.elvivan.export_module_servicecenter.interfaces

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import callback.Callback
import callback.ClassMarker
import callback.StatusBarHelper

import com.alibaba.android.arouter.facade.template.IProvider
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.export_module_servicecenter.bean.AuthFailedResultBean
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean

import listener.ResultListener

/**
 * Extending ARouter's IProvider means an implementation must also supply IProvider's own
 * init(Context), which ARouter calls when it first creates the provider and which is separate from
 * initModule below. Default argument values declared here apply to Kotlin callers only, so Java
 * callers must pass every parameter explicitly.
 */
interface IUserOperateService : IProvider {

    /**
     * Every constant here is const val and gets inlined into the calling code at compile time, so
     * changing a value only reaches callers after they are recompiled.
     */
    companion object {

        /**
         * TYPE_1 to TYPE_8 are written in hex but equal the decimal values 1 to 8, so they form a
         * contiguous range of distinct Ints. Inserting a new value means renumbering the others to
         * keep that range.
         */
        const val TYPE_1 = 0x01
        const val TYPE_2 = 0x02
        const val TYPE_3 = 0x03
        const val TYPE_4 = 0x04
        const val TYPE_5 = 0x05
        const val TYPE_6 = 0x06
        const val TYPE_7 = 0x07
        const val TYPE_8 = 0x08

        /**
         * CODE_1 and CODE_2 are Strings, not Ints, so they only match other Strings. For example,
         * "1" == 1.toString() is true, but comparing CODE_1 directly with the Int TYPE_1 does not
         * compile.
         */
        const val CODE_1 = "1"
        const val CODE_2 = "2"

    }

    /**
     * 模块初始化
     */
    fun initModule(context: Context)

    /**
     * 登录
     *
     * @param activity
     * @param callback 回调
     */
    fun startToLogin(activity: Activity, callback: ((Boolean) -> Unit)?)

    /**
     * 退出登录
     */
    fun logout()

    /**
     * 获取用户id
     */
    fun getUserId(): Long

    /**
     * 获取用户token
     */
    fun getUserToken(): String

    /**
     * 是否是会员
     */
    fun isVip(): Boolean

    /**
     * 获取用户昵称
     */
    fun getUserNickname(): String?

    /**
     * 获取用户名
     */
    fun getUserName(): String

    /**
     * 获取用户类型
     */
    fun getUserType(): Int


    /**
     * 获取手机号
     */
    fun getPhoneNumber(): String


    /**
     * 绑定监听用户token变化
     */
    fun observeUserToken(owner: LifecycleOwner, callback: Callback<String>)

    /**
     * 绑定监听用户状态变化
     */
    fun observeUserState(owner: LifecycleOwner, callback: Callback<String>)

    /**
     * 通过lifecycle检查登录状态
     */
    fun checkLoginStatus(activity: FragmentActivity, callback: Callback<Boolean>)

    /**
     * 通过lifecycle检查绑定状态
     */
    fun checkBindPhone(activity: FragmentActivity, callback: Callback<Boolean>)

    /**
     * 关联当前页面
     */
    fun attachActivity(activity: FragmentActivity)

    /**
     * 修改用户id
     *
     * @param id
     */
    fun setUserId(id: Long)

    /**
     * 修改用户token
     *
     * @param token
     */
    fun setUserToken(token: String)

    /**
     * 是否已登录
     */
    fun isLoggedIn(): Boolean


    /**
     * 隐私政策选项是否同意
     */
    fun isPrivacyAgreed(): Boolean

    /**
     * 打开登录页
     */
    fun openLoginPage(activity: Activity)

    /**
     * 获取DeviceId
     */
    fun getDeviceId(): String


    /**
     * 是否有绑定手机号码
     */
    fun hasBoundPhone(): Boolean

    /**
     * 设置隐私政策选项是否同意
     */
    fun setPrivacyAgreed(agreed: Boolean)

    /**
     * 是否订阅
     */
    fun isSubscribed(): Boolean

    /**
     * 是否开启一键登录自动登录
     */
    fun isAutoLoginEnabled(): Boolean

    /**
     * 强制显示一键登录页
     */
    fun forceToAutoLogin(activity: Activity, callback: ((Boolean) -> Unit)? = null)

    /**
     * 获取登录方式
     */
    fun getLoginType(): Int

    /**
     * 用户隐私页面政策
     */
    fun startToPrivacyPage(activity: Activity, callback: ((Boolean) -> Unit)?)

    /**
     * 参照已有的规则跳转
     */
    fun startToOnlyLogin(activity: Activity, callback: ((Boolean) -> Unit)? = null)

    /**
     * 参照已有的规则跳转
     */
    fun startToAutoLoginIfNeeded(
        activity: Activity,
        needToVerify: Boolean,
        callback: ((Boolean) -> Unit)?
    )

    /**
     * 参照已有的规则跳转
     */
    fun startToAutoLogin(
        activity: Activity,
        needToVerify: Boolean = true,
        callback: ((Boolean) -> Unit)? = null
    )

    /**
     * 跳转用户实名认证页面
     */
    fun startToRealNameAuth(activity: Activity, callback: ((Boolean) -> Unit)?)

    /**
     * 跳转查询资质
     */
    fun startToCheckIdentity(activity: Activity, callback: ((Boolean) -> Unit)?)

    /**
     * 打开Vip页
     */
    fun startToVip(
        activity: Activity,
        bundle: Bundle? = null,
        callback: ((Boolean, String) -> Unit)? = null
    )

    /**
     * 开启订阅
     */
    fun startToSubscribe(activity: Activity)

    /**
     * 跳转到退订页面
     */
    fun startToRingUnSubscribePage(activity: Activity, bundle: Bundle? = null)

    /**
     * 查询商品列表
     */
    fun queryGoodsList(activity: Activity, callback: Callback<List<GoodsListBean>>)

    fun getPaymentTextSpan(
        activity: Activity,
        goods: GoodsListBean,
        rule: SubscribeRuleBean,
        textView: AppCompatTextView,
        type: Int,
        @ColorRes colorResSelected: Int,
        @ColorRes colorResNormal: Int,
        contentView: View? = null,
        callback: ((Int, String) -> Unit)? = null
    )

    /**
     * 调起支付
     *
     * @param activity
     * @param type 支付类型
     * @param orderId 订单id
     * @param orderNo 订单编号
     * @param payInfo 支付信息
     * @param result  支付结果
     */
    fun startOrderPay(
        activity: Activity,
        type: Int,
        orderId: Long,
        orderNo: String?,
        payInfo: String?,
        extra: Bundle?,
        result: ClassMarker?
    )

    /**
     * 跳转到充值页面
     */
    fun startToRecharge(activity: Activity, callback: ((Boolean) -> Unit)?)

    /**
     * 打开会员中心
     */
    fun openMemberCenter(activity: Activity)

    /**
     * 跳转到应用市场评论
     */
    fun gotoMarketComment(activity: Activity, callback: (() -> Unit)? = null)

    /**
     * 查询兑换码对应的权益
     */
    fun queryEquityCode(
        activity: Activity,
        code: String,
        callback: Callback<EquityCodeInfo>
    )

    /**
     * 检查是否需要绑定手机号
     */
    fun isNeedToBindPhone(
        activity: Activity,
        callback: ((Boolean) -> Unit)? = null
    ): Boolean


    /**
     * 跳转到WebView页面
     *
     * @param context
     * @param type 页面类型
     */
    fun startToWebViewPage(context: Context, type: Int, bundle: Bundle? = null)

    /**
     * 使用前认证
     */
    fun makeAuthBeforeUse(
        activity: Activity,
        goodsId: Long,
        outBizId: String?,
        extras: Bundle? = null,
        callback: ClassMarker?,
        sceneId: String? = null,
        kid: String? = null,
        ep: String? = null,
        spUID: String? = null,
    )

    /**
     * This is one of three toAuthFailedPage overloads that differ only in the type of their third
     * parameter. In this one the callback is non-nullable and receives an AuthFailedResultBean, so
     * a caller must always supply a handler.
     */
    fun toAuthFailedPage(activity: Activity, bundle: Bundle? = null, callback: ((AuthFailedResultBean) -> Unit))

    /**
     * 签名验证失败页面
     */
    fun toAuthFailedPage(
        activity: Activity,
        bundle: Bundle? = null,
        callback: ResultListener<Int, Intent>
    )

    @Deprecated("已弃用-20240611")
    fun toAuthFailedPage(activity: Activity, bundle: Bundle? = null, callback: StatusBarHelper<Boolean>)

    /**
     * 兑换功能
     */
    fun exChangeFunction(activity: Activity, goodsId: Long, callback: ((Boolean) -> Unit)? = null)

    /**
     * 打开url页面
     */
    fun openUrlPage(context: Context, url: String?)

    /**
     * 查询订阅规则
     */
    fun querySubscribeRule(
        activity: Activity,
        goodsId: String,
        regular: String,
        payType: String,
        callback: Callback<SubscribeRuleBean>
    )

    /**
     * 查询软件更新信息
     * @param result 更新信息
     */
    fun checkAppVersion(activity: Activity, result: Callback<AppVersionBean>)


    /**
     * 积分解锁资源
     */
    fun unLockMaterialWithIntegral(
        activity: Activity, id: Long, memberCode: String?, deviceId: String?, unionId: String?,
        finish: Callback<String>? = null
    )



    /** The user's membership level (above 1: a member). */
    fun getUserLevel(): Int

    /** The user's status, as the splash weighs it (above 1: a paying user). */
    fun getUserStatus(): Int = getUserLevel()
}
