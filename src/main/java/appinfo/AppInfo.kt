package appinfo

import com.blankj.utilcode.util.AppUtils
import servicecenter.ServiceCenterHolder
import java.util.Locale

/** The app's identity as the other version's web pages ask for it (agreement, subscriptions). */
object AppInfo {
    @JvmStatic fun getTenantCode(): String = ServiceCenterHolder.getServiceCenter()?.getAppKey().orEmpty()

    @JvmStatic fun getProductId(): String = ServiceCenterHolder.getServiceCenter()?.getAppId().orEmpty()

    @JvmStatic fun getApplicationId(): String = AppUtils.getAppPackageName()

    @JvmStatic fun getCountry(): String = Locale.getDefault().country

    @JvmStatic fun getChannel(): String = ServiceCenterHolder.getServiceCenter()?.getChannel().orEmpty()

    /** The signed-in user's token ("" when none). */
    @JvmStatic fun getToken(): String = ServiceCenterHolder.getUserOperateService()?.getUserToken().orEmpty()

    object ChannelInfo {
        @JvmStatic fun getChannelId(): String = getChannel()
    }
}
