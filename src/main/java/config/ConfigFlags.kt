package config

import app.storage.MmkvOwner
import app.storage.booleanDelegate
import app.storage.intDelegate
import app.storage.stringDelegate
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV

/**
 * The other version's stored switches: what its server turns on (ads, pay, guide, ring-back tone,
 * scene materials), its build flags and the user's own choices (push, ads off, clipboard). Each is
 * kept under its name; a switch never written reads as its default.
 */
object ConfigFlags : MmkvOwner {
    override val mmkv: MMKV get() = MMKV.mmkvWithID("cs_config")

    private var debug by booleanDelegate(false)
    private var screenCapture by booleanDelegate(false)
    private var noticePush by booleanDelegate(true)
    private var adsOff by booleanDelegate(false)
    private var clipboard by booleanDelegate(false)
    private var guidePageOn by booleanDelegate(true)
    private var autoFinish by booleanDelegate(false)
    private var guideSeconds by intDelegate(0)
    private var setupDoneValue by booleanDelegate(false)
    private var sceneMaterial by booleanDelegate(false)
    private var reviewMode by booleanDelegate(false)
    private var ringFeature by booleanDelegate(false)
    private var payEnabled by booleanDelegate(false)
    private var faceEnabled by booleanDelegate(false)
    private var launchTrack by booleanDelegate(false)
    private var splashAd by booleanDelegate(false)
    private var cancelAccountHidden by booleanDelegate(false)
    private var helpServiceHidden by booleanDelegate(false)
    private var payWays by stringDelegate("")
    private var payMode by intDelegate(0)
    private var interstitialSlot by stringDelegate("")
    private var horizontalNativeSlot by stringDelegate("")
    private var verticalNativeSlot by stringDelegate("")
    private var preloadInterval by intDelegate(0)
    private var preloadCount by intDelegate(0)
    private var adKeyOne by stringDelegate("")
    private var adKeyTwo by stringDelegate("")
    private var extraAdSlotValue by stringDelegate("")
    private var extraAdSlotCountValue by intDelegate(0)

    /**
     * Takes the server's settings: each key that names one of the switches above (guidePageOn,
     * splashAd, payEnabled, ...) sets it; other keys are left alone.
     */
    @JvmStatic fun apply(settings: JsonObject) {
        fun bool(key: String, set: (Boolean) -> Unit) = settings.get(key)?.takeIf { it.isJsonPrimitive }?.let { set(it.asBoolean) }
        fun int(key: String, set: (Int) -> Unit) = settings.get(key)?.takeIf { it.isJsonPrimitive }?.let { set(it.asInt) }
        fun text(key: String, set: (String) -> Unit) = settings.get(key)?.takeIf { it.isJsonPrimitive }?.let { set(it.asString) }
        bool("screenCapture") { screenCapture = it }
        bool("guidePageOn") { guidePageOn = it }
        bool("autoFinish") { autoFinish = it }
        int("guideSeconds") { guideSeconds = it }
        bool("sceneMaterial") { sceneMaterial = it }
        bool("reviewMode") { reviewMode = it }
        bool("ringFeature") { ringFeature = it }
        bool("payEnabled") { payEnabled = it }
        bool("faceEnabled") { faceEnabled = it }
        bool("launchTrack") { launchTrack = it }
        bool("splashAd") { splashAd = it }
        bool("cancelAccountHidden") { cancelAccountHidden = it }
        bool("helpServiceHidden") { helpServiceHidden = it }
        text("payWays") { payWays = it }
        int("payMode") { payMode = it }
        text("interstitialSlot") { interstitialSlot = it }
        text("horizontalNativeSlot") { horizontalNativeSlot = it }
        text("verticalNativeSlot") { verticalNativeSlot = it }
        int("preloadInterval") { preloadInterval = it }
        int("preloadCount") { preloadCount = it }
        text("adKeyOne") { adKeyOne = it }
        text("adKeyTwo") { adKeyTwo = it }
        text("extraAdSlot") { extraAdSlotValue = it }
        int("extraAdSlotCount") { extraAdSlotCountValue = it }
    }

    @JvmStatic fun isDebug(): Boolean = debug
    @JvmStatic fun isDebugBuild(): Boolean = debug
    @JvmStatic fun isDebugMode(): Boolean = debug
    @JvmStatic fun isDev(): Boolean = debug
    @JvmStatic fun isProductionBuild(): Boolean = !debug

    /** Screenshots and screen recording are let through on a whitelisted device only. */
    @JvmStatic fun isScreenCaptureAllowed(): Boolean = screenCapture
    @JvmStatic fun isScreenshotAllowed(): Boolean = screenCapture
    @JvmStatic fun isScreenRecordAllowed(): Boolean = screenCapture
    @JvmStatic fun isScreenCaptureWhitelisted(): Boolean = screenCapture

    @JvmStatic fun isNoticePushEnabled(): Boolean = noticePush
    @JvmStatic fun setNoticePushEnabled(enabled: Boolean) { noticePush = enabled }
    @JvmStatic fun isAdClosed(): Boolean = adsOff
    @JvmStatic fun setAdClosed(closed: Boolean) { adsOff = closed }
    @JvmStatic fun isClipboardEnabled(): Boolean = clipboard
    @JvmStatic fun setClipboardEnabled(enabled: Boolean) { clipboard = enabled }
    @JvmStatic fun isGuidePageEnabled(): Boolean = guidePageOn
    @JvmStatic fun setShowGuidePage(show: Boolean) { guidePageOn = show }
    @JvmStatic fun isAutoFinishEnabled(): Boolean = autoFinish
    @JvmStatic fun autoPlaySeconds(): Int = guideSeconds
    @JvmStatic fun isSetupDone(): Boolean = setupDoneValue
    @JvmStatic fun setSetupDone(done: Boolean) { setupDoneValue = done }
    @JvmStatic fun isSceneMaterialEnabled(): Boolean = sceneMaterial
    @JvmStatic fun isReviewMode(): Boolean = reviewMode
    @JvmStatic fun isRingFeatureEnabled(): Boolean = ringFeature
    @JvmStatic fun isPayEnabled(): Boolean = payEnabled
    @JvmStatic fun isFaceEnabled(): Boolean = faceEnabled
    @JvmStatic fun isLaunchTrackEnabled(): Boolean = launchTrack
    @JvmStatic fun isSplashAdEnabled(): Boolean = splashAd && !adsOff
    @JvmStatic fun isCancelAccountHidden(): Boolean = cancelAccountHidden
    @JvmStatic fun isHelpServiceHidden(): Boolean = helpServiceHidden

    /** The pay ways the server offers, comma-separated, and its pay mode (3: any channel). */
    @JvmStatic fun payChannels(): String = payWays
    @JvmStatic fun adTimeoutFlag(): Int = payMode

    @JvmStatic fun getAdSlotInterstitialFull(): String = interstitialSlot
    @JvmStatic fun getAdSlotHorizontalNative(): String = horizontalNativeSlot
    @JvmStatic fun getAdSlotVerticalNative(): String = verticalNativeSlot
    @JvmStatic fun getAdPreloadInterval(): Int = preloadInterval
    @JvmStatic fun getAdPreloadCount(): Int = preloadCount
    @JvmStatic fun getKeyOne(): String = adKeyOne
    @JvmStatic fun getKeyTwo(): String = adKeyTwo
    @JvmStatic fun getExtraAdSlot(): String = extraAdSlotValue
    @JvmStatic fun getExtraAdSlotCount(): Int = extraAdSlotCountValue

    // The other version's VIP and login switches; never written, they read as their defaults.
    private var closeFlagValue by intDelegate(0)
    private var dataTypeValue by intDelegate(0)
    private var memberTypeValue by intDelegate(0)
    private var carouselMs by intDelegate(0)
    private var videoBackground by booleanDelegate(false)

    /** 1: the login popup's close button is hidden. */
    @JvmStatic fun getCloseFlag(): Int = closeFlagValue
    /** How the VIP centre draws its packages (1: the compact style). */
    @JvmStatic fun getDataType(): Int = dataTypeValue
    @JvmStatic fun defaultDataType(): Int = dataTypeValue
    /** The member type the server gives (1: an upgrade may be offered after a purchase). */
    @JvmStatic fun memberType(): Int = memberTypeValue
    /** The VIP centre's text carousel's interval in ms; 0: the default. */
    @JvmStatic fun carouselInterval(): Int = carouselMs
    @JvmStatic fun isVideoBackgroundEnabled(): Boolean = videoBackground
    @JvmStatic fun payMode(): Int = payMode
    /** Privacy (pure) mode and the test build let screenshots of pay pages through. */
    @JvmStatic fun isPrivacyMode(): Boolean = reviewMode
    @JvmStatic fun isTestEnv(): Boolean = debug
}
