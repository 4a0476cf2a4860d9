package config

import app.util.AppSettings
import app.storage.MmkvOwner
import app.storage.booleanDelegate
import app.storage.intDelegate
import app.storage.longDelegate
import app.storage.stringDelegate

/**
 * Stored settings of the new-user coupon offer: how often and when the coupon popup was shown,
 * the agreement box, the source page of the offer and whether the user has once tapped to unlock.
 */
object SpConfig : MmkvOwner {

    /** The page the offer came from, reported with each coupon event. */
    var source: String by stringDelegate("Scan")

    /** Set once the user tapped the unlock popup; later entrance visits pay directly. */
    var isLiftUp: Boolean by booleanDelegate(false)

    private var showCount: Int by intDelegate(0)
    private var showTime: Long by longDelegate(-1L)
    private var agreement: Boolean by booleanDelegate(false)

    @JvmStatic
    fun getCouponShowCount(): Int = showCount

    @JvmStatic
    fun setCouponShowCount(count: Int) {
        showCount = count
    }

    /** When the coupon popup was last shown; -1 once its countdown has run out. */
    @JvmStatic
    fun getCouponShowTime(): Long = showTime

    @JvmStatic
    fun setCouponShowTime(time: Long) {
        showTime = time
    }

    /** Whether the coupon popup is showing its countdown (shown, and not yet run out). */
    @JvmStatic
    fun isCouponShown(): Boolean = showTime > 0

    /** The HD uses left that the server last answered. */
    @JvmStatic
    fun getRemainingTimes(): Int = CouponManager.getRemainingCount()

    @JvmStatic
    fun isAgreementChecked(): Boolean = agreement

    @JvmStatic
    fun setAgreementChecked(checked: Boolean) {
        agreement = checked
    }

    /** A member's share popup has no watermark row. */
    @JvmStatic
    fun isAdHidden(): Boolean = AppSettings.isVip()

    /** With ads on, the watermark can be removed by watching one. */
    @JvmStatic
    fun isAdFree(): Boolean = AppSettings.isAdEnabled()

    // The other version's splash reads its switches here, as ConfigFlags keeps them.
    @JvmStatic fun isShowGuidePage(): Boolean = ConfigFlags.isGuidePageEnabled()
    @JvmStatic fun setShowGuidePage(show: Boolean) = ConfigFlags.setShowGuidePage(show)
    @JvmStatic fun isFaceAuthEnabled(): Boolean = ConfigFlags.isFaceEnabled()
    @JvmStatic fun isSplashAdEnabled(): Boolean = ConfigFlags.isSplashAdEnabled()
    @JvmStatic fun isPayModeOpen(): Boolean = ConfigFlags.isPayEnabled()
    @JvmStatic fun isLogin(): Boolean = AppSettings.isLoggedIn()
    @JvmStatic fun getAdSlotInterstitialFull(): String = ConfigFlags.getAdSlotInterstitialFull()
    @JvmStatic fun getAdSlotHorizontalNative(): String = ConfigFlags.getAdSlotHorizontalNative()
    @JvmStatic fun getAdSlotVerticalNative(): String = ConfigFlags.getAdSlotVerticalNative()
    @JvmStatic fun getExtraAdSlot(): String = ConfigFlags.getExtraAdSlot()
    @JvmStatic fun getExtraAdSlotCount(): Int = ConfigFlags.getExtraAdSlotCount()
}
