package toast

import android.os.Bundle
import app.navigation.RoutePaths
import com.alibaba.android.arouter.launcher.ARouter

/** Toast helper of the tool and VIP screens; shows through [ToastUtils2]. */
object ToastHelper {
    @JvmStatic
    fun show(text: CharSequence?) = ToastUtils2.show(text)

    @JvmStatic
    fun showToast(text: CharSequence?) = ToastUtils2.showToast(text)

    /** The outcome of a save or similar action. */
    @JvmStatic
    fun showResultToast(text: CharSequence?) = ToastUtils2.show(text)

    /** Opens the VIP purchase screen with [extras] (e.g. "orderFrom"). */
    @JvmStatic
    fun openPayPage(extras: Bundle?) {
        ARouter.getInstance().build(RoutePaths.vipCenterActivity).with(extras).navigation()
    }

    /** The retain offer that the VIP centre's retain popups show: its picture, button and goods. */
    @get:JvmName("retainInfoValue")
    @set:JvmName("setRetainInfoValue")
    var retainInfo: com.elvivan.module.bean.RetainInfo? = null

    /** The retained package and the subscription rule its agreement line follows. */
    @get:JvmName("goodsBeanValue")
    @set:JvmName("setGoodsBeanValue")
    var goodsBean: com.elvivan.export_module_servicecenter.bean.GoodsListBean? = null

    @JvmStatic
    var subscribeRule: com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean? = null

    @JvmStatic
    fun getRetainInfo() = retainInfo

    @JvmStatic
    fun getGoodsBean() = goodsBean

    @JvmStatic
    fun getRuleBean() = subscribeRule

    /** What the VIP screen waits on before loading; nothing in the app sets one, so null. */
    object State {
        @JvmStatic
        fun pending(): Any? = null
    }

    @JvmStatic
    fun showShort(text: CharSequence?) = ToastUtils2.showShort(text)
}
