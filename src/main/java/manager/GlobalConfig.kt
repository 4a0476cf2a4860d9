package manager

import android.graphics.Color
import app.util.AppSettings

/**
 * The VIP centre's view of the stored settings (member state, cold-start offer, VIP video) and two
 * flags that live only while the app runs: an upgrade paid but not yet confirmed, and whether the
 * member may still upgrade.
 */
object GlobalConfig {

    /** Set while a member upgrade is being paid; cleared when the upgrade is confirmed. */
    @JvmStatic
    var upgradePending: Boolean = false

    /** After a purchase: false for the top grade, true while a higher grade can still be bought. */
    @JvmStatic
    var canUpgradeMember: Boolean = false

    @JvmStatic
    fun isVip(): Boolean = AppSettings.isVip()

    /** Records the membership the user has just bought. */
    @JvmStatic
    fun setVipOpened(opened: Boolean) {
        AppSettings.isMember = opened
    }

    @JvmStatic
    fun needBindMobile(): Boolean = AppSettings.needBindMobile()

    @JvmStatic
    fun isDebugMode(): Boolean = AppSettings.isDebugMode()

    @JvmStatic
    fun isScreenshotAllowed(): Boolean = AppSettings.isScreenshotAllowed()

    /** The cold-start offer's image; empty when there is no offer. */
    @JvmStatic
    fun coldStartImageUrl(): String = AppSettings.coldStartImageUrl()

    /** The goods of the cold-start offer. */
    @JvmStatic
    fun coldStartPackageId(): Long = AppSettings.goods_id.toLong()

    /** The retain popup's image; empty when none is set. */
    @JvmStatic
    fun retainPopupImage(): String = AppSettings.retention_image

    @JvmStatic
    fun isVipVideoEnabled(): Boolean = !AppSettings.vipCenterVideoUrl.isNullOrEmpty()

    @JvmStatic
    fun vipVideoThumb(): String? = AppSettings.vipCenterCoverUrl

    @JvmStatic
    fun vipVideoUrl(): String? = AppSettings.vipCenterVideoUrl

    /** The colour of the carousel's selected indicator. */
    @JvmStatic
    fun themeColor(): Int = Color.WHITE
}
