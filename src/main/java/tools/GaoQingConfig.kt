package tools

import app.storage.MmkvOwner
import app.storage.intDelegate
import app.storage.longDelegate

/**
 * The editors' HD (GaoQing) settings: the HD mode (the HD switch the main page loads; 0: free uses
 * counted down, then the VIP offer; 1: the coupon offer), the free uses the server last answered,
 * and when the pages' swipe guide last showed (it shows at most once a day).
 */
object GaoQingConfig : MmkvOwner {
    private var hdRemainder: Int by intDelegate(0)
    private var guideShownAt: Long by longDelegate(0L)

    @JvmStatic
    fun getGaoQingMode(): Int = config.AppConfig.gaoQingSwitch

    @JvmStatic
    fun saveRemainderCount(count: Int) {
        hdRemainder = count
    }

    @JvmStatic
    fun getLastGuideShowTime(): Long = guideShownAt

    @JvmStatic
    fun setLastGuideShowTime(time: Long) {
        guideShownAt = time
    }

    @JvmStatic
    fun getGuideShowInterval(): Long = 24 * 60 * 60 * 1000L
}
