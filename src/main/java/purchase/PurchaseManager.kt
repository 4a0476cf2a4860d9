package purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import app.http.HttpClient
import app.util.AppSettings
import callback.Callback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.module.common.bean.AppVersionBean
import common.VipCallback
import lifecycle.bind
import app.resource.RouteNavigator
import servicecenter.ServiceCenterHolder

/** The other version's VIP gate: a paid feature runs for members; others go to the VIP centre. */
object PurchaseManager {

    /** Tells [callback] whether the user is a member (the membership the server last reported). */
    @JvmStatic
    fun checkVip(host: Any?, callback: VipCallback) = callback.onVipResult(AppSettings.isVip())

    /** Opens the VIP centre with [bundle]'s extras (e.g. "orderFrom"). */
    @JvmStatic
    fun openVipCenter(bundle: Bundle?) {
        ARouter.getInstance().build("/common/mine/VipCenterActivity").with(bundle).navigation()
    }

    /** Tells [callback] whether the user is a member, as [checkVip] does. */
    @JvmStatic
    fun showConfirm(host: Any?, callback: (Boolean) -> Unit) = callback(isVipUser())

    /** Whether the user is a member. */
    @JvmStatic
    fun isVipUser(): Boolean = AppSettings.isVip()

    /** Runs [action] for a member; others go to the VIP centre and the action does not run. */
    @JvmStatic
    fun ensurePurchased(host: Any?, action: () -> Unit) {
        if (isVipUser()) action() else openVipCenter(null)
    }

    /**
     * Before a package is bought: a member already has what it gives, is told so and [callback]
     * hears false. Answers whether the purchase was handled here (then the caller pays no more).
     */
    @JvmStatic
    fun checkPrivilege(activity: android.app.Activity, goods: com.elvivan.export_module_servicecenter.bean.GoodsListBean,
                       callback: (Boolean) -> Unit): Boolean {
        if (!AppSettings.isVip()) return false
        toast.ToastUtil.showToast("您已是会员，无需重复购买")
        callback(false)
        return true
    }

    @JvmStatic
    fun handlePurchase(activity: android.app.Activity, goods: com.elvivan.export_module_servicecenter.bean.GoodsListBean,
                       callback: (Boolean) -> Unit): Boolean = checkPrivilege(activity, goods, callback)

    /** Whether the user let the app read the clipboard (the permission page's switch). */
    @JvmStatic
    fun isClipboardEnabled(): Boolean = config.ConfigFlags.isClipboardEnabled()

    /** Opens the VIP centre from [activity] for the given offer (1: membership, 2: the other package). */
    @JvmStatic
    fun startPurchase(activity: Activity, type: Int) {
        ARouter.getInstance().build("/common/mine/VipCenterActivity")
            .withString("orderFrom", "mine").withInt("type", type).navigation(activity)
    }

    /** Opens the customer-service page at [route] (the login module's help for a purchase or an account). */
    @JvmStatic
    fun openCustomerService(context: Context, route: String) {
        RouteNavigator.navigate(context, route)
    }

    /** The system's settings page of this app, where its permissions are granted. */
    @JvmStatic
    fun openPermissionSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        )
    }

    /** Asks the server for the newest version; [callback] gets it, with the loading shown meanwhile. */
    @JvmStatic
    fun requestAppVersion(activity: androidx.fragment.app.FragmentActivity, callback: Callback<AppVersionBean>) {
        callback.showLoading()
        HttpClient.get("/index/version/checkVersion")
            .addParam("version", AppUtils.getAppVersionName())
            .addParam("platform", "Android")
            .asClass(AppVersionBean::class.java)
            .bind(activity)
            .subscribe({ callback.hideLoading(); callback.onSuccess(it) }, { callback.hideLoading(); callback.onError(it) })
    }

    /** Reports a custom event through the service centre's analytics, when it has one. */
    @JvmStatic
    fun reportCustomEvent(activity: Activity, bean: CSCustomEventBean) {
        ServiceCenterHolder.getMobClickAgentService()?.reportCustomEvent(activity, bean)
    }


    /** Whether the user is a member, for the screens that hide a watermark from members. */
    @JvmStatic
    fun isPurchased(): Boolean = AppSettings.isVip()

    /** Tells [callback] whether the user is a member. */
    @JvmStatic
    fun queryVipStatus(host: Any?, callback: (Boolean) -> Unit) = callback(AppSettings.isVip())

    /**
     * The VIP offer for a paid share: opens the VIP centre with [bundle]'s extras and tells
     * [callback] whether the user is a member, with the order's source.
     */
    @JvmStatic
    fun openVipDialog(bundle: Bundle?, callback: ((Boolean, String?) -> Unit)?) {
        openVipCenter(bundle)
        callback?.invoke(AppSettings.isVip(), bundle?.getString("orderFrom"))
    }
}
