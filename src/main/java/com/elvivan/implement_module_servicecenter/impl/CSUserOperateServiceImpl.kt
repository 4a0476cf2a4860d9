/*
 * Implements IUserOperateService over the app's own user store, with the getters and setters
 * reading and writing UserManager, AppSettings and HttpHeaderStore. Every page opening goes
 * through open, which routes a path with ARouter. packages fetches the backend's VIP list and is
 * shared by queryGoodsList, which maps each package to a GoodsListBean, and querySubscribeRule,
 * which picks one package for a pay channel. Those requests and the equity-code query are bound to
 * the calling activity's lifecycle. Many members keep no state and either do nothing or answer
 * false at once.
 */
package com.elvivan.implement_module_servicecenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.http.HttpClient
import app.network.HttpHeaderStore
import app.util.AppSettings
import callback.Callback
import callback.ClassMarker
import callback.StatusBarHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.export_module_servicecenter.bean.AuthFailedResultBean
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.export_module_servicecenter.interfaces.IUserOperateService
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.bean.VipCenterBean
import helper.AgreementHelper
import lifecycle.bind
import listener.ResultListener
import purchase.PurchaseManager
import servicecenter.ServiceCenterHolder
import user.UserManager
import java.math.BigDecimal

/**
 * The user service as this app hands it to the other version's modules: the signed-in user of the
 * app's own account, its login page, VIP centre, agreement and web pages, and the backend's VIP
 * packages with each one's subscription rule for a pay channel. It pays for nothing itself: orders
 * go through the pages' own pay managers, whose payments stay unpaid here.
 */
@Route(path = "/servicecenter/UserOperateServiceImpl")
class CSUserOperateServiceImpl : IUserOperateService {

    override fun init(context: Context?) {}

    override fun initModule(context: Context) {}

    /**
     * Each page opening in this class goes through this helper, which adds bundle as the route's
     * extras when one is given.
     */
    private fun open(context: Context, path: String, bundle: Bundle? = null) {
        ARouter.getInstance().build(path).with(bundle).navigation(context)
    }

    /** The backend's VIP packages offered for [payWays] (all where empty). */
    private fun packages(activity: Activity, payWays: String, found: (List<VIPPackageBean>) -> Unit, failed: (Throwable) -> Unit) {
        // The activity is cast to LifecycleOwner, so an Activity that is not one throws
        // ClassCastException. A null taocan becomes an empty list, so found always receives a
        // list.
        HttpClient.postForm("/index/goods/getSVipPackageAndPeriodNew")
            .add("pay_ways", payWays)
            .asClass(VipCenterBean::class.java)
            .bind(activity as LifecycleOwner)
            .subscribe({ found(it.taocan.orEmpty()) }, { failed(it) })
    }

    override fun queryGoodsList(activity: Activity, callback: Callback<List<GoodsListBean>>) {
        // showLoading comes first, and hideLoading runs on both the success path and the error
        // path before the result is handed over.
        callback.showLoading()
        packages(activity, "", { list ->
            callback.hideLoading()
            // The backend's order is kept, and an empty list is reported as a success, not as an
            // error.
            callback.onSuccess(list.map { goods(it) })
        }, { callback.hideLoading(); callback.onError(it) })
    }

    /**
     * price is null when original_price is null or not a number, while realPrice falls back to
     * zero: a salesprice of "19.90" gives 19.90, and "free" gives 0. isSubscribe is true only when
     * is_subscribe equals 1, so a value of 2 counts as not subscribing.
     */
    private fun goods(p: VIPPackageBean) = GoodsListBean(
        id = p.id.toString(), name = p.name, memberName = p.name, price = p.original_price?.toBigDecimalOrNull(),
        realPrice = p.salesprice?.toBigDecimalOrNull() ?: BigDecimal.ZERO, isSubscribe = p.is_subscribe == 1,
        is_check = p.is_check, doctrine = p.description,
    )

    /** Package [goodsId]'s rule for [payType]: its agreement, from the packages the backend offers for that channel. */
    override fun querySubscribeRule(activity: Activity, goodsId: String, regular: String, payType: String, callback: Callback<SubscribeRuleBean>) {
        // The list is fetched again for payType on every call; no result from queryGoodsList is
        // reused.
        packages(activity, payType, { list ->
            val p = list.firstOrNull { it.id.toString() == goodsId }
            // Ids are compared as text: goodsId "12" finds package 12, but "012" finds nothing and
            // ends here with an IllegalArgumentException. mode carries is_subscribe unchanged, and
            // gType carries the caller's regular.
            if (p == null) callback.onError(IllegalArgumentException("该支付方式暂不支持此套餐"))
            else callback.onSuccess(SubscribeRuleBean(
                goodsId = goodsId, payType = payType, gType = regular, mode = p.is_subscribe,
                agreementInfoDTO = p.agreement_text?.takeIf { it.isNotEmpty() }?.let {
                    // An agreement is attached only when agreement_text is non-empty; otherwise
                    // agreementInfoDTO stays null. agreement_type is passed in string form, so 3
                    // becomes "3".
                    SubscribeRuleBean.AgreementInfoDTO("开通即同意", listOf(SubscribeRuleBean.AgreementType(it, p.agreement_type.toString())))
                },
            ))
        }, { callback.onError(it) })
    }

    /**
     * type and callback are not passed on, and the last argument is always null.
     */
    override fun getPaymentTextSpan(activity: Activity, goods: GoodsListBean, rule: SubscribeRuleBean, textView: AppCompatTextView, type: Int,
                                    colorResSelected: Int, colorResNormal: Int, contentView: View?, callback: ((Int, String) -> Unit)?) =
        AgreementHelper.bind(activity, goods, rule, textView, contentView, colorResNormal, colorResSelected, null)

    /**
     * Logging out stores a logged-out state, with null passed as the second argument.
     */
    override fun logout() = UserManager.saveLoginState(false, null)

    override fun getUserId(): Long = AppSettings.userId

    /**
     * A missing token reads as an empty string.
     */
    override fun getUserToken(): String = UserManager.getToken().orEmpty()

    override fun isVip(): Boolean = UserManager.isVip()

    /**
     * A VIP gets level 2 and everyone else gets 1. getUserType and isSubscribed also come from
     * isVip.
     */
    override fun getUserLevel(): Int = if (isVip()) 2 else 1

    /**
     * Unlike getUserName, this returns null when no name is stored.
     */
    override fun getUserNickname(): String? = AppSettings.userName

    override fun getUserName(): String = AppSettings.userName.orEmpty()

    override fun getUserType(): Int = getUserLevel()

    override fun getPhoneNumber(): String = UserManager.getPhone().orEmpty()

    /**
     * Each login-state change reports the token read at that moment, not a value carried by the
     * change.
     */
    override fun observeUserToken(owner: LifecycleOwner, callback: Callback<String>) =
        UserManager.observeLoginState(owner) { callback.onSuccess(getUserToken()) }

    /** The user's phone number, now and at each change of the user. */
    override fun observeUserState(owner: LifecycleOwner, callback: Callback<String>) =
        UserManager.observeLoginState(owner) { callback.onSuccess(getPhoneNumber()) }

    /**
     * Both checks answer at once on the calling thread, with no dialog and no request.
     */
    override fun checkLoginStatus(activity: FragmentActivity, callback: Callback<Boolean>) = callback.onSuccess(isLoggedIn())

    override fun checkBindPhone(activity: FragmentActivity, callback: Callback<Boolean>) = callback.onSuccess(hasBoundPhone())

    override fun attachActivity(activity: FragmentActivity) {}

    override fun setUserId(id: Long) { AppSettings.userId = id }

    /**
     * The token is written only to HttpHeaderStore.
     */
    override fun setUserToken(token: String) { HttpHeaderStore.userToken = token }

    override fun isLoggedIn(): Boolean = AppSettings.isLoggedIn()

    override fun isPrivacyAgreed(): Boolean = AppSettings.isPrivacyAgreed()

    override fun setPrivacyAgreed(agreed: Boolean) = AppSettings.setAdvertSwitch(agreed)

    override fun getDeviceId(): String = HttpHeaderStore.getDeviceNO2()

    /**
     * An absent phone reads as empty, so a user with no phone gives false.
     */
    override fun hasBoundPhone(): Boolean = getPhoneNumber().isNotEmpty()

    override fun isSubscribed(): Boolean = isVip()

    /** One-key login is a sign-in service not rebuilt here: every login opens the SMS login page. */
    override fun isAutoLoginEnabled(): Boolean = false

    override fun getLoginType(): Int = 0

    /**
     * startToLogin, forceToAutoLogin, startToOnlyLogin and startToAutoLogin all open this page and
     * never call their callback.
     */
    override fun openLoginPage(activity: Activity) = open(activity, "/login/entrance/LoginActivity")

    override fun startToLogin(activity: Activity, callback: ((Boolean) -> Unit)?) = openLoginPage(activity)

    override fun forceToAutoLogin(activity: Activity, callback: ((Boolean) -> Unit)?) = openLoginPage(activity)

    override fun startToOnlyLogin(activity: Activity, callback: ((Boolean) -> Unit)?) = openLoginPage(activity)

    /**
     * A signed-in user gets callback(true) without any page opening, and the elvis keeps the
     * branch's result Unit when callback is null. Otherwise the login page opens and callback is
     * not called; needToVerify is unused.
     */
    override fun startToAutoLoginIfNeeded(activity: Activity, needToVerify: Boolean, callback: ((Boolean) -> Unit)?) =
        if (isLoggedIn()) callback?.invoke(true) ?: Unit else openLoginPage(activity)

    override fun startToAutoLogin(activity: Activity, needToVerify: Boolean, callback: ((Boolean) -> Unit)?) = openLoginPage(activity)

    /**
     * The callback is not called.
     */
    override fun startToPrivacyPage(activity: Activity, callback: ((Boolean) -> Unit)?) = startToWebViewPage(activity, IUserOperateService.TYPE_2)

    /**
     * Real-name and identity checks both report failure at once.
     */
    override fun startToRealNameAuth(activity: Activity, callback: ((Boolean) -> Unit)?) { callback?.invoke(false) }

    override fun startToCheckIdentity(activity: Activity, callback: ((Boolean) -> Unit)?) { callback?.invoke(false) }

    /** The app's VIP centre, as the service centre names it. */
    override fun startToVip(activity: Activity, bundle: Bundle?, callback: ((Boolean, String) -> Unit)?) =
        open(activity, ServiceCenterHolder.getServiceCenter()?.getVipPagePath() ?: "/vip/VipCenterActivity", bundle)

    /**
     * Opens the VIP page with startToVip's default values for its other parameters.
     */
    override fun startToSubscribe(activity: Activity) = startToVip(activity)

    override fun startToRingUnSubscribePage(activity: Activity, bundle: Bundle?) =
        open(activity, "/servicecenter/mine/SubscribeManagerActivity", bundle)

    /** The other version's own member centre. */
    override fun openMemberCenter(activity: Activity) = open(activity, "/vip/VipCenterActivity")

    /** Payment runs through the pages' pay managers; here nothing is paid. */
    override fun startOrderPay(activity: Activity, type: Int, orderId: Long, orderNo: String?, payInfo: String?, extra: Bundle?, result: ClassMarker?) {}

    /**
     * The callback always receives false, and no page opens.
     */
    override fun startToRecharge(activity: Activity, callback: ((Boolean) -> Unit)?) { callback?.invoke(false) }

    /**
     * No store page opens; the callback runs at once.
     */
    override fun gotoMarketComment(activity: Activity, callback: (() -> Unit)?) { callback?.invoke() }

    /**
     * The code is posted once and the reply is parsed as EquityCodeInfo. As in packages, the
     * activity is cast to LifecycleOwner and the request is bound to it.
     */
    override fun queryEquityCode(activity: Activity, code: String, callback: Callback<EquityCodeInfo>) {
        HttpClient.postForm("/index/member/uesEquityCode").add("code", code)
            .asClass(EquityCodeInfo::class.java)
            .bind(activity as LifecycleOwner)
            .subscribe({ callback.onSuccess(it) }, { callback.onError(it) })
    }

    /**
     * The caller and callback get the same value: true only for a signed-in user with no phone. A
     * logged-out user gives false whatever the phone.
     */
    override fun isNeedToBindPhone(activity: Activity, callback: ((Boolean) -> Unit)?): Boolean =
        (isLoggedIn() && !hasBoundPhone()).also { callback?.invoke(it) }

    /** The agreement page of [type] (1 the user agreement, 2 the privacy policy, ...). */
    override fun startToWebViewPage(context: Context, type: Int, bundle: Bundle?) =
        open(context, "/servicecenter/entrance/AgreementActivity", bundleOf("type" to type).apply { bundle?.let { putAll(it) } })

    /**
     * url is passed under the key url even when it is null.
     */
    override fun openUrlPage(context: Context, url: String?) = open(context, "/app/entrance/WebViewLoveActivity", bundleOf("url" to url))

    /**
     * None of the arguments is used, and callback is never invoked.
     */
    override fun makeAuthBeforeUse(activity: Activity, goodsId: Long, outBizId: String?, extras: Bundle?, callback: ClassMarker?,
                                   sceneId: String?, kid: String?, ep: String?, spUID: String?) {}

    override fun toAuthFailedPage(activity: Activity, bundle: Bundle?, callback: (AuthFailedResultBean) -> Unit) {}

    override fun toAuthFailedPage(activity: Activity, bundle: Bundle?, callback: ResultListener<Int, Intent>) {}

    @Deprecated("已弃用-20240611")
    override fun toAuthFailedPage(activity: Activity, bundle: Bundle?, callback: StatusBarHelper<Boolean>) {}

    /**
     * The callback always receives false.
     */
    override fun exChangeFunction(activity: Activity, goodsId: Long, callback: ((Boolean) -> Unit)?) { callback?.invoke(false) }

    /**
     * The cast to FragmentActivity throws ClassCastException for any other Activity.
     */
    override fun checkAppVersion(activity: Activity, result: Callback<AppVersionBean>) =
        PurchaseManager.requestAppVersion(activity as FragmentActivity, result)

    /**
     * finish is never called.
     */
    override fun unLockMaterialWithIntegral(activity: Activity, id: Long, memberCode: String?, deviceId: String?, unionId: String?, finish: Callback<String>?) {}
}
