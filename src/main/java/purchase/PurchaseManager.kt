package purchase

import android.os.Bundle
import app.util.AppSettings
import com.alibaba.android.arouter.launcher.ARouter
import common.VipCallback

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
