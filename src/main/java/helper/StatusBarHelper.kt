package helper

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.AppUtils
import servicecenter.ServiceCenterHolder

/**
 * The other version's app-wide look: its app name, its channel (the channel code also names the
 * skin; "1006001" is the classic one) and its pay button's animation.
 */
object StatusBarHelper {

    @JvmStatic
    fun getAppName(): String = AppUtils.getAppName()

    /** The service centre's channel, empty where the host app registers none. */
    @JvmStatic
    fun getChannelId(): String = ServiceCenterHolder.getServiceCenter()?.getChannel() ?: ""

    @JvmStatic
    fun getSkinCode(): String = getChannelId()

    /** Starts the pay button's animation, once it is laid out. */
    @JvmStatic
    fun applyPayStyle(view: View) {
        (view as? LottieAnimationView)?.playAnimation()
    }

    @JvmStatic
    fun setLayoutTop(view: View) = applyPayStyle(view)
}
