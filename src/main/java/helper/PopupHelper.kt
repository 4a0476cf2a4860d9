package helper

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import popup.PopupBuilderBase

/** Shows a custom popup on a page. */
object PopupHelper {

    @JvmStatic
    fun show(context: Context, popup: BasePopupView): BasePopupView =
        XPopup.Builder(context).asCustom(popup).show()

    /** The offer after a first or last free HD use: the coupon page. */
    @JvmStatic
    fun showGaoQingPopup(activity: android.app.Activity, functionId: Int) = navigation.launchCropper(activity, functionId)

    /** The coupon offer once the coupon guide's stay time is over: the coupon page. */
    @JvmStatic
    fun showCouponPopup(activity: android.app.Activity, functionId: Int) = navigation.launchCropper(activity, functionId)

    fun showPop(context: Context, popup: BasePopupView): BasePopupView = show(context, popup)

    /** Dismisses the popup given; anything else is left alone. */
    @JvmStatic
    fun dismiss(popup: Any?) {
        (popup as? BasePopupView)?.dismiss()
    }

    /** A popup builder under this name (see popup.PopupBuilderBase). */
    class Builder(context: Context) : PopupBuilderBase<Builder>(context)
}
