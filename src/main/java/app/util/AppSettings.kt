/*
 * Keeps the app's settings and session state in one singleton. Each delegated property goes
 * through app.storage helpers on an MMKV store named after the package. A few plain fields live
 * only in memory for the running process. Server data is copied in through applySwitchConfig,
 * applyCommonInfo and applyUserInfo, and these derive some flags from others, so later reads
 * depend on which of them ran last. Most later members are aliases that reach the same stored
 * values under other names. Push aliases are set or removed through JPush around login and logout.
 */
package app.util

import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.bean.CommonInfoBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import app.network.ApiHelper
import app.network.DateHelper
import app.storage.MmkvOwner
import app.storage.booleanDelegate
import app.storage.intDelegate
import app.storage.longDelegate
import app.storage.longValueDelegate
import app.storage.nullableStringDelegate
import app.storage.stringDelegate
import auth.TokenStore

object AppSettings: MmkvOwner {

    /**
     * Uses a separate MMKV instance with the package name as its ID, not the default one. MMKV has
     * to be initialized before the first touch of AppSettings, since that first access creates
     * this store.
     */
    override val mmkv: MMKV = MMKV.mmkvWithID(AppUtils.getAppPackageName())

    /**
     * Read through isAgreed and isPrivacyAgreed further down; both return this same stored flag.
     */
    @JvmStatic
    var isAcceptAgreement by booleanDelegate(false)
    @JvmStatic
    var isFirstLaunch by booleanDelegate(true)
    @JvmStatic
    var isADShow by booleanDelegate(true)
    @JvmStatic
    var faceSwitch by booleanDelegate(true)
    /**
     * Copied from the switch config's login_method. When no config arrives, applySwitchConfig sets
     * it back to 1. getLaunchType and getLoginType both return it.
     */
    @JvmStatic
    var loginMethod by intDelegate(1)
    /**
     * Set only from tourist_bind_method when a switch config is present. The null-config branch
     * leaves whatever was stored before.
     */
    @JvmStatic
    var touristLoginMethod by intDelegate(1)
    /**
     * Written by applyUserInfo from its flag before the bean is checked, so it follows the
     * caller's flag in every case.
     */
    @JvmStatic
    var isLogin by booleanDelegate(false)
    /**
     * Set from the user's is_tourist, and reset to true on logout. needLogin, needBindMobile and
     * isMobileBound all return this value.
     */
    @JvmStatic
    var isTourist by booleanDelegate(true)
    @JvmStatic
    var isDeviceActive by booleanDelegate(false)
    @JvmStatic
    var isStartGuideActivity by booleanDelegate(true)
    /**
     * One of the three membership flags, next to isRecallMember and isShareMember. isAnyMember ORs
     * all three, and all three are cleared together on logout.
     */
    @JvmStatic
    var isMember by booleanDelegate(false)
    @JvmStatic
    var isShowCountMemberGuideXPopup by booleanDelegate(true)
    @JvmStatic
    var isPostTrack by booleanDelegate(true)
    @JvmStatic
    var isRecallMember by booleanDelegate(false)
    @JvmStatic
    var isShareMember by booleanDelegate(false)
    @JvmStatic
    var isFirstCameraMeasureLand by booleanDelegate(true)
    @JvmStatic
    var isFirstShowVideoXPopup by booleanDelegate(true)
    @JvmStatic
    var isFirstCameraMeasureUnLand by booleanDelegate(true)
    @JvmStatic
    var isFirstCameraCountXpopup by booleanDelegate(true)
    @JvmStatic
    var isFirstCameraRecognizeWordXpopup by booleanDelegate(true)
    @JvmStatic
    var isFirstCameraFileXpopup by booleanDelegate(true)
    @JvmStatic
    var isFirstCountResultXpopup by booleanDelegate(true)
    @JvmStatic
    var isFirstImportImageGuideXpopup by booleanDelegate(true)
    @JvmStatic
    var isHavedShowSelectGuideXpopup by booleanDelegate(false)
    /**
     * Plain string settings like this one are stored with an empty-string initial value, not null,
     * so their getters return String.
     */
    @JvmStatic
    var havedUseModel by stringDelegate("")
    @JvmStatic
    var cameraCountXpopupTime by stringDelegate("")
    @JvmStatic
    var cameraRecognizeWordXpopupTime by stringDelegate("")
    @JvmStatic
    var cameraFileXpopupTime by stringDelegate("")
    /**
     * Stores bean.id on login and -1L on logout. ApiTypeDefault returns it as is.
     */
    @JvmStatic
    var userId by longDelegate()
    /**
     * -1 is the initial value passed here, and getUnitType hands it back unchanged.
     */
    @JvmStatic
    var heightUnit by intDelegate(-1)
    @JvmStatic
    var heightNum by nullableStringDelegate()
    @JvmStatic
    var todayDate by nullableStringDelegate()
    @JvmStatic
    var uploadImageDate by nullableStringDelegate()
    @JvmStatic
    var userMobile by nullableStringDelegate()
    @JvmStatic
    var deviceCode by nullableStringDelegate()
    @JvmStatic
    var userAvatar by nullableStringDelegate()
    /**
     * Holds bean.createtime converted with toString(), so it is text even though the server sends
     * a number. registerTime() returns it.
     */
    @JvmStatic
    var userRegisterTimestamp by stringDelegate("")

    // The other version's tool tab: the ARCore installer and version the server offers, and the
    // tool list last shown.
    @JvmStatic var arcoreApkName by stringDelegate("")
    /**
     * -1 is the initial value given to the delegate.
     */
    @JvmStatic var arcoreVersionCode by intDelegate(-1)
    @JvmStatic var toolsJson by stringDelegate("")
    @JvmStatic
    var userMemberStartTime by stringDelegate("")
    @JvmStatic
    var userRegisterChannel by stringDelegate("")
    @JvmStatic
    var userName by nullableStringDelegate()
    @JvmStatic
    var userRegisterTimeFormat by stringDelegate("")
    @JvmStatic
    var isDoubleSplashADShow by booleanDelegate(true)
    @JvmStatic
    var isHotSplashADShow by booleanDelegate(true)
    /**
     * Seconds value from the server's duration when that is above 0, otherwise 15. For example,
     * duration 0 or -3 stores 15, and duration 30 stores 30.
     */
    @JvmStatic
    var hotSplashADShowTime by intDelegate(15)
    var groMorePreloadRequestInterval by intDelegate(2)
    var groMorePreloadRequestNum by intDelegate(2)

    // The splash reads the two preload settings above under these names.
    @JvmStatic
    fun getPreloadParallelNum(): Int = groMorePreloadRequestNum

    @JvmStatic
    fun getPreloadIntervalSeconds(): Int = groMorePreloadRequestInterval
    var groMoreInterstitialFullPreloadList by nullableStringDelegate()
    var groMoreHorizontalFeedPreloadList by nullableStringDelegate()
    var groMoreVerticalFeedPreloadList by nullableStringDelegate()
    @JvmStatic
    var userFaceExperienceCoverUrl by nullableStringDelegate()
    @JvmStatic
    var userFaceExperienceVideoUrl by nullableStringDelegate()
    @JvmStatic
    var defaultFaceExperienceVideoUrl by nullableStringDelegate()
    @JvmStatic
    var isPushOn by booleanDelegate(true)
    @JvmStatic
    var isUploadOneKeyLoginBuriedPoint by booleanDelegate(true)
    @JvmStatic
    var isStartChangeFaceExperience by booleanDelegate(false)
    @JvmStatic
    var isUploadADBuriedPoint by booleanDelegate(false)
    @JvmStatic
    var isImmersivePreviewLottieShow by booleanDelegate(true)
    @JvmStatic
    var isRecallMemberChangeFaceWithADPopupShow by booleanDelegate(true)
    @JvmStatic
    var isCameraGridLine by booleanDelegate(false)
    @JvmStatic
    var cameraFlashStatus by intDelegate(1)
    @JvmStatic
    var isPopRepairPhotoWindow by booleanDelegate(true)
    /**
     * Derived in applySwitchConfig as isADShow && !isNoADMode. All the ad getters further down
     * read this stored result, not the two inputs.
     */
    @JvmStatic
    var isDefaultADShow by booleanDelegate(false)
    @JvmStatic
    var isScreenRecordingOn by booleanDelegate(false)
    @JvmStatic
    var isKolScreenRecordingOn by booleanDelegate(false)
    @JvmStatic
    var isAddWatermark by booleanDelegate(false)
    /**
     * Read and written through the adSwitch property. Changing it does not recompute
     * isDefaultADShow; that happens only at the end of the next applySwitchConfig call.
     */
    @JvmStatic
    var isNoADMode by booleanDelegate(false)
    @JvmStatic
    var isShowChangeCourse by booleanDelegate(true)
    @JvmStatic
    var isPictureSecurity by booleanDelegate(false)
    /**
     * Nothing in this object writes this time or lastSetWallPagerPopupTime. They change only when
     * a caller sets them, and the two isShow…Popup checks compare them against today.
     */
    @JvmStatic
    var lastSetCallShowPopupTime by longValueDelegate(0L)
    @JvmStatic
    var lastSetWallPagerPopupTime by longValueDelegate(0L)
    @JvmStatic
    var isWallPagerVoiceOn by booleanDelegate(false)
    @JvmStatic
    var previewWallPagerVideoDesPath by nullableStringDelegate()
    @JvmStatic
    var usingWallPagerVideoDesPath by nullableStringDelegate()
    @JvmStatic
    var isOpenCallShow by booleanDelegate(true)
    var usingCallShowVideoDesPath by nullableStringDelegate()
    @JvmStatic
    var isSpecialChannel by booleanDelegate(false)
    @JvmStatic
    var isRecallMemberSaveFaceVideoWithAD by booleanDelegate(false)
    @JvmStatic
    var isShareMemberSaveFaceVideoWithAD by booleanDelegate(false)
    @JvmStatic
    var isUnlockCallShowBubbleShow by booleanDelegate(false)
    @JvmStatic
    var isUnlockWallPagerBubbleShow by booleanDelegate(false)
    /**
     * lastReviewFaceId and lastReviewFaceWeigh are written by setCustomBusinessId and setWeigh,
     * and read back by getSourceId and getSourceType.
     */
    var lastReviewFaceId by longValueDelegate(1L)
    var lastReviewFaceWeigh by intDelegate(1)
    /**
     * Overwritten from retry_count whenever a switch config arrives. The null-config branch keeps
     * the last stored count. getMaxRetryCount and maxRetryCount both return it.
     */
    @JvmStatic
    var faceRetryCount by intDelegate(15)
    @JvmStatic
    var isChangeFaceLottieShow by booleanDelegate(true)
    @JvmStatic
    var isShowARDistanceGuide by booleanDelegate(true)
    @JvmStatic
    var isShowARAreaGuide by booleanDelegate(true)
    @JvmStatic
    var vipCenterTipBannerInterval by intDelegate(3000)
    /**
     * vipCenterCoverUrl and vipCenterVideoUrl are replaced only when the config carries a
     * non-empty value, so an empty or missing field keeps the earlier URL.
     */
    var vipCenterCoverUrl by nullableStringDelegate()
    var vipCenterVideoUrl by nullableStringDelegate()
    /**
     * Per-route experience counters. getExperienceNumber reads the botany, animal and general
     * ones, and incrementIdentifyCount adds one to them for the routes "plant", "animal" and
     * "advanced_general".
     */
    @JvmStatic
    var identifyBotanyExperienceNumber by intDelegate(0)
    @JvmStatic
    var identifyAnimalExperienceNumber by intDelegate(0)
    @JvmStatic
    var identifyGeneralExperienceNumber by intDelegate(0)
    @JvmStatic
    var docScanExperienceNumber by intDelegate(0)
    /**
     * Returned by getPopupCount and written by setPopupCount. The popupCount property further down
     * reads deHanderWriteExperienceNumber instead.
     */
    @JvmStatic
    var OCRExperienceNumber by intDelegate(0)
    @JvmStatic
    var deHanderWriteExperienceNumber by intDelegate(0)
    @JvmStatic
    var isFirstEnterDocSelectedModePage by booleanDelegate(true)
    @JvmStatic
    var isFirstShowExperUseWindow by booleanDelegate(true)
    /**
     * Written by both setFirstExperienceList and setFirstExperienceJson; the two setters store
     * into this one value.
     */
    @JvmStatic
    var firstExperDataListString by nullableStringDelegate()
    @JvmStatic
    var isFirstExperMainPageShowQiPao by booleanDelegate(false)
    @JvmStatic
    var identifyListString by nullableStringDelegate()
    /**
     * The fields from here to goods_price are refreshed in full by applyCommonInfo each time it
     * runs.
     */
    @JvmStatic
    var true_identify_number by intDelegate(0)
    @JvmStatic
    var true_identify_number_use by intDelegate(0)
    @JvmStatic
    var face_switch_show by intDelegate(0)
    @JvmStatic
    var cold_start_goods_image by stringDelegate("")
    @JvmStatic
    var red_packet_image by stringDelegate("")
    @JvmStatic
    var retention_image by stringDelegate("")
    @JvmStatic
    var goods_id by intDelegate(0)
    @JvmStatic
    var goods_price by intDelegate(0)
    /**
     * JSON text of goods_info.pay_ways made by ApiHelper.toJson, or an empty string when
     * goods_info is null.
     */
    @JvmStatic
    var payWays by stringDelegate("")
    @JvmStatic
    var isShowVIPCenterCommentPopup by booleanDelegate(true)
    @JvmStatic
    var isShowVIPCenterLowPricePopup by booleanDelegate(true)
    /**
     * mTempPath, mTempType and mTempOutRealPath hold a file passed in from another app. Each has
     * two setters and one or two getters further down.
     */
    @JvmStatic
    var mTempPath by stringDelegate("")
    @JvmStatic
    var mTempType by stringDelegate("")
    @JvmStatic
    var mTempOutRealPath by stringDelegate("")
    @JvmStatic
    var mTakeIdentJson by stringDelegate("")
    @JvmStatic
    var mClothesCategoryJson by stringDelegate("")
    @JvmStatic
    var isHideTips by booleanDelegate(false)
    @JvmStatic
    var first_cashier by intDelegate(1)
    /**
     * Written by setFirstCenterInfo, setFirstCenterInfoJson and saveFirstCenterInfo, and read by
     * getRedirectPath, cachedToken and cachedString; all six go to this one stored string.
     */
    @JvmStatic
    var firstInfoJson by nullableStringDelegate()

    /**
     * Plain field with no delegate, so it lives only in memory and starts as null again in each
     * new process.
     */
    @JvmStatic
    var cachedText: String? = null

    @JvmField
    var isSessionPopupShown: Boolean = false
    @JvmField
    var isSessionGuideShown: Boolean = false
    @JvmField
    var isSessionTipShown: Boolean = false
    @JvmField
    var isSessionNoticeShown: Boolean = false

    /**
     * In-memory like cachedText, so it starts at 0L in each process.
     */
    @JvmStatic
    var cachedTimestamp: Long = 0L

    /**
     * Binds the push alias to the user id as text, with sequence 0, using the application context
     * from Utils.getApp(). For example, id 1024 registers alias "1024".
     */
    @JvmStatic
    fun setPushAlias(id: Long) {
        JPushInterface.setAlias(com.blankj.utilcode.util.Utils.getApp(), 0, id.toString())
    }

    /**
     * Called from the logout branch of applyUserInfo, so the device stops receiving pushes aimed
     * at the old user's alias.
     */
    fun deleteAlias() {
        JPushInterface.deleteAlias(com.blankj.utilcode.util.Utils.getApp(), 0)
    }

    // The call-show popup is offered at most once per day
    @JvmStatic
    fun isShowCallShowPopup(): Boolean {
        // Returns false once the stored time falls on today per DateHelper.isToday, and true for
        // any other day.
        return !DateHelper.isToday(lastSetCallShowPopupTime)
    }

    // The wallpaper popup is offered at most once per day
    @JvmStatic
    fun isShowWallPagerPopup(): Boolean {
        return !DateHelper.isToday(lastSetWallPagerPopupTime)
    }

    @JvmStatic
    fun isAnyMember(): Boolean {
        // True when any one of the three membership kinds is set. For example, isMember false,
        // isRecallMember true, isShareMember false returns true.
        return isMember || isRecallMember || isShareMember
    }

    /**
     * Copies the server switch config into stored flags. A null config puts back a fixed set of
     * defaults.
     */
    @JvmStatic
    fun applySwitchConfig(bean: SwitchConfigBean?) {
        if (bean != null) {
            // Set first because the two splash flags below are ANDed with it. For example,
            // advert=0 with openscreen=1 still stores isDoubleSplashADShow false.
            isADShow = bean.advert == 1
            faceSwitch = bean.face == 1
            loginMethod = bean.login_method
            touristLoginMethod = bean.tourist_bind_method
            isDoubleSplashADShow = bean.openscreen == 1 && isADShow
            // Debug log of the raw hotstart value and the ad flag, written before
            // isHotSplashADShow is derived.
            com.blankj.utilcode.util.LogUtils.d("\u524d\u540e\u53f0\u5207\u6362", "qyswitch",
                bean.hotstart, isADShow)
            // For example, hotstart=1 and advert=1 give true, while hotstart=1 and advert=0 give
            // false.
            isHotSplashADShow = bean.hotstart == 1 && isADShow
            hotSplashADShowTime = if (bean.duration > 0) bean.duration else 15
            isScreenRecordingOn = bean.is_recordingscreen == 1
            isKolScreenRecordingOn = bean.recording_screen == 1
            isAddWatermark = bean.watermark == 1
            isPictureSecurity = bean.picture_security == 1
            faceRetryCount = bean.retry_count
            // isNullOrEmpty treats both null and "" as absent, so only a real URL replaces the
            // stored cover.
            if (!bean.membercover.isNullOrEmpty()) {
                vipCenterCoverUrl = bean.membercover
            }
            if (!bean.membervideo.isNullOrEmpty()) {
                vipCenterVideoUrl = bean.membervideo
            }
            first_cashier = bean.first_cashier
        } else {
            // Fallback when there is no config. It also sets isUploadOneKeyLoginBuriedPoint, which
            // the non-null branch never touches. It leaves touristLoginMethod, faceRetryCount, the
            // VIP center URLs and first_cashier as they were.
            isADShow = true
            faceSwitch = true
            isUploadOneKeyLoginBuriedPoint = true
            loginMethod = 1
            isDoubleSplashADShow = true
            isHotSplashADShow = true
            hotSplashADShowTime = 15
            isScreenRecordingOn = false
            isKolScreenRecordingOn = false
            isAddWatermark = false
            isPictureSecurity = false
        }
        // Runs after either branch. For example, isADShow true with isNoADMode false stores true;
        // setting isNoADMode to true later changes nothing here until this method runs again.
        isDefaultADShow = isADShow && !isNoADMode
    }

    @JvmStatic
    fun applyCommonInfo(bean: CommonInfoBean) {
        true_identify_number = bean.true_identify_number
        face_switch_show = bean.face_switch_show
        cold_start_goods_image = bean.cold_start_goods_image ?: ""
        red_packet_image = bean.red_packet_image ?: ""
        retention_image = bean.retention_image ?: ""
        goods_id = if (bean.goods_info == null) 0 else bean.goods_info.goods_id
        // Starts as an empty string so payWays is cleared, not left stale, when there is no
        // goods_info.
        var payWaysJson = ""
        if (bean.goods_info != null) {
            payWaysJson = ApiHelper.toJson(bean.goods_info.pay_ways)
        }
        payWays = payWaysJson
        goods_price = if (bean.goods_info != null) bean.goods_info.price else 0
    }

    @JvmStatic
    fun applyUserInfo(flag: Boolean, bean: UserInfoBean?) {
        isLogin = flag
        if (flag && bean != null) {
            // Token is saved first through TokenStore, before the user fields that describe that
            // session.
            TokenStore.saveToken(bean.token)
            userId = bean.id
            userMobile = bean.mobile
            userAvatar = bean.avatar
            // Missing register_time, start_date and channel become empty strings, because these
            // three settings are non-null strings.
            userRegisterTimeFormat = bean.register_time ?: ""
            userRegisterTimestamp = bean.createtime.toString()
            userMemberStartTime = bean.start_date ?: ""
            userRegisterChannel = bean.channel ?: ""
            isTourist = bean.is_tourist == 1
            userName = bean.username
            isMember = bean.isMember == 1
            isShareMember = bean.share_member == 1
            isRecallMember = bean.recall_member == 1
            userFaceExperienceCoverUrl = bean.cover
            defaultFaceExperienceVideoUrl = bean.default_video
            userFaceExperienceVideoUrl = bean.template_url
        } else {
            // Logout reset. It stores an empty token, userId -1L and tourist state, clears the
            // membership flags and face experience URLs, removes the push alias, and clears the
            // in-memory session flags.
            TokenStore.saveToken("")
            userId = -1L
            isTourist = true
            userMobile = ""
            isMember = false
            isRecallMember = false
            isShareMember = false
            userFaceExperienceCoverUrl = ""
            userFaceExperienceVideoUrl = ""
            deleteAlias()
            isSessionGuideShown = false
            isSessionPopupShown = false
            isSessionNoticeShown = false
            isSessionTipShown = false
        }
    }

    // Returns the experience count for a recognition route, or Int.MAX_VALUE for an unknown route
    @JvmStatic
    fun getExperienceNumber(textin_route: String?): Int {
        // A null route also falls to the else branch, so null and unknown routes both get
        // Int.MAX_VALUE.
        return when (textin_route) {
            "plant" -> identifyBotanyExperienceNumber
            "advanced_general" -> identifyGeneralExperienceNumber
            "animal" -> identifyAnimalExperienceNumber
            else -> Int.MAX_VALUE
        }
    }

    @JvmStatic
    fun incrementIdentifyCount(topic: String?) {
        // A null topic skips the update. A topic outside the three routes matches no branch and
        // changes nothing.
        topic?.let {
            when (topic) {
                "plant" -> {
                    // Read-then-write of the stored value. For example, a stored 2 becomes 3.
                    identifyBotanyExperienceNumber = identifyBotanyExperienceNumber + 1
                }

                "advanced_general" -> {
                    identifyGeneralExperienceNumber = identifyGeneralExperienceNumber + 1
                }

                "animal" -> {
                    identifyAnimalExperienceNumber = identifyAnimalExperienceNumber + 1
                }
            }
        }
    }

    /*
     * Members below are the names the callers use for the settings above (the decompiled callers
     * name the same settings differently); each reads or writes the stored value it stands for.
     * Settings with no stored value above get their own key here.
     */
    var isCountGuideConfirmed by booleanDelegate(false)
    /**
     * Private, so only setCameraUsed below can change it.
     */
    private var cameraUsedFlag by booleanDelegate(false)
    var isOcrGuideFlag by booleanDelegate(false)
    var isCameraGuideShownToday by booleanDelegate(false)
    var isFirstUseExperience by booleanDelegate(true)
    var identifyUseCount by intDelegate(0)
    /**
     * Read and written through getFileShareTipCount and setFileShareTipCount. Callers compare it
     * with getFileShareTipLimit.
     */
    private var shareTipShownCount by intDelegate(0)
    var reloadingTabId by longValueDelegate(0L)
    var isUseTempFileDir by booleanDelegate(false)
    var isOpenCallShowMemberOn by booleanDelegate(false)
    var isOpenWallPagerMemberOn by booleanDelegate(false)
    var faceImagePath by nullableStringDelegate()
    /**
     * Backs both the showUpgradeAfterPay and upgradePopupPending properties, so writing either
     * changes what both return.
     */
    private var upgradePopupPendingFlag by booleanDelegate(false)
    private var reloadingPreviewStartFlag by booleanDelegate(false)
    var isVideoSaved by booleanDelegate(false)

    // The share tip on the single-document page is shown this many times at most.
    private const val FILE_SHARE_TIP_LIMIT = 3

    // Login, tourist and membership
    @JvmStatic fun isLoggedIn(): Boolean = isLogin
    @JvmStatic fun setLoggedIn(value: Boolean) { isLogin = value }
    @JvmStatic fun setTouristLogin(value: Boolean) { isLogin = value }
    @JvmStatic fun isSchemeRedirect(): Boolean = isLogin
    @JvmStatic fun needLogin(): Boolean = isTourist
    @JvmStatic fun needBindMobile(): Boolean = isTourist
    @JvmStatic fun isMobileBound(): Boolean = isTourist
    @JvmStatic fun isVip(): Boolean = isMember
    @JvmStatic fun setVip(value: Boolean) { isMember = value }
    @JvmStatic fun isMemberType1(): Boolean = isMember
    @JvmStatic fun isMemberType2(): Boolean = isRecallMember
    @JvmStatic fun isMemberType3(): Boolean = isShareMember
    @JvmStatic fun isAnyMemberPopupEnabled(): Boolean = isAnyMember()
    @JvmStatic fun isRecallVipShowAd(): Boolean = isRecallMemberSaveFaceVideoWithAD
    @JvmStatic fun isShareVipShowAd(): Boolean = isShareMemberSaveFaceVideoWithAD
    @JvmStatic fun isOpenCallShowMember(): Boolean = isOpenCallShowMemberOn
    @JvmStatic fun isOpenWallPagerMember(): Boolean = isOpenWallPagerMemberOn
    @JvmStatic fun getLaunchType(): Int = loginMethod
    @JvmStatic fun getLoginType(): Int = loginMethod
    @JvmStatic fun getBindMode(): Int = touristLoginMethod
    @JvmStatic fun isLoginMethodSet(): Boolean = isDeviceActive
    @JvmStatic fun setLoginMethodSet(value: Boolean) { isDeviceActive = value }
    @JvmStatic fun getTouristDevice(): String? = deviceCode
    @JvmStatic fun getDeviceId(): String? = deviceCode
    @JvmStatic fun setDeviceNo(value: String?) { deviceCode = value }
    @JvmStatic fun ApiTypeDefault(): Long = userId
    @JvmStatic fun registerTime(): String = userRegisterTimestamp
    @JvmStatic fun userChannel(): String = userRegisterChannel

    // Agreement, guide and first-use flags
    @JvmStatic fun isAgreed(): Boolean = isAcceptAgreement
    @JvmStatic fun isPrivacyAgreed(): Boolean = isAcceptAgreement
    @JvmStatic fun setAdvertSwitch(value: Boolean) { isAcceptAgreement = value }
    @JvmStatic fun isGuideNeeded(): Boolean = isStartGuideActivity
    @JvmStatic fun isShowGuide(): Boolean = isStartGuideActivity
    @JvmStatic fun setShowGuide(value: Boolean) { isStartGuideActivity = value }
    @JvmStatic fun setGuideState(value: Boolean) { isStartGuideActivity = value }
    /**
     * Inverse of the stored flag, so the initial true stored value reads as not completed.
     */
    @JvmStatic fun isGuideCompleted(): Boolean = !isStartGuideActivity
    /**
     * The stored flag means the window is still to be shown, so both accessors invert it. For
     * example, setFirstExperShown(true) stores false, and isFirstExperShown then returns true.
     */
    @JvmStatic fun isFirstExperShown(): Boolean = !isFirstShowExperUseWindow
    @JvmStatic fun setFirstExperShown(value: Boolean) { isFirstShowExperUseWindow = !value }
    @JvmStatic fun isFirstUse(): Boolean = isFirstUseExperience
    @JvmStatic fun setFirstUse(value: Boolean) { isFirstUseExperience = value }
    @JvmStatic fun setFirstExperienceList(json: String?) { firstExperDataListString = json }
    @JvmStatic fun setFirstExperienceJson(json: String?) { firstExperDataListString = json }
    @JvmStatic fun isScrollGuideShown(): Boolean = isChangeFaceLottieShow
    @JvmStatic fun setScrollGuideShown(value: Boolean) { isChangeFaceLottieShow = value }
    @JvmStatic fun isShowImmersiveGuide(): Boolean = isImmersivePreviewLottieShow
    @JvmStatic fun setShowImmersiveGuide(value: Boolean) { isImmersivePreviewLottieShow = value }
    @JvmStatic fun isShowChangeFaceCourse(): Boolean = isShowChangeCourse
    @JvmStatic fun setShowChangeFaceCourse(value: Boolean) { isShowChangeCourse = value }
    @JvmStatic fun isShowCallShowUnlockBubble(): Boolean = isUnlockCallShowBubbleShow
    @JvmStatic fun setShowCallShowUnlockBubble(value: Boolean) { isUnlockCallShowBubbleShow = value }
    @JvmStatic fun isShowWallPagerUnlockBubble(): Boolean = isUnlockWallPagerBubbleShow
    @JvmStatic fun setShowWallPagerUnlockBubble(value: Boolean) { isUnlockWallPagerBubbleShow = value }
    @JvmStatic fun isVrGuideEnabled(): Boolean = isShowARDistanceGuide
    @JvmStatic fun setGuideShown(value: Boolean) { isShowARDistanceGuide = value }
    @JvmStatic fun needsLandscapeGuide(): Boolean = isFirstCameraMeasureLand
    @JvmStatic fun needsPortraitGuide(): Boolean = isFirstCameraMeasureUnLand
    @JvmStatic fun isShowCountGuide(): Boolean = isShowCountMemberGuideXPopup
    @JvmStatic fun isPopupDisabled(): Boolean = isHideTips

    // Camera guides (CameraGuideView's types): the photo guide is the document-scan page's, the
    // scan guide the counting one and the video guide the text-recognition one; each keeps its
    // own shown flag and last date.
    @JvmStatic fun setPhotoGuideShow(value: Boolean) { isFirstCameraFileXpopup = value }
    /**
     * Each guide pairs a shown flag with a date string. The date is stored as given, with no
     * parsing.
     */
    @JvmStatic fun setPhotoGuideDate(date: String) { cameraFileXpopupTime = date }
    @JvmStatic fun setScanGuideShow(value: Boolean) { isFirstCameraCountXpopup = value }
    @JvmStatic fun setScanGuideDate(date: String) { cameraCountXpopupTime = date }
    @JvmStatic fun setScanGuideConfirmed(value: Boolean) { isCountGuideConfirmed = value }
    /**
     * hasScanModel and isGuideSkipped both return isCountGuideConfirmed, which
     * setScanGuideConfirmed writes.
     */
    @JvmStatic fun hasScanModel(): Boolean = isCountGuideConfirmed
    @JvmStatic fun setVideoGuideShow(value: Boolean) { isFirstCameraRecognizeWordXpopup = value }
    @JvmStatic fun setVideoGuideDate(date: String) { cameraRecognizeWordXpopupTime = date }
    @JvmStatic fun isVideoGuideEnabled(): Boolean = isFirstCameraRecognizeWordXpopup
    @JvmStatic fun getVideoGuideDate(): String = cameraRecognizeWordXpopupTime
    @JvmStatic fun isGuideEnabled(): Boolean = isFirstCameraCountXpopup
    @JvmStatic fun getGuideDate(): String = cameraCountXpopupTime
    @JvmStatic fun isGuideSkipped(): Boolean = isCountGuideConfirmed
    @JvmStatic fun setCameraUsed(value: Boolean) { cameraUsedFlag = value }
    @JvmStatic fun setGuideFlag(value: Boolean) { isOcrGuideFlag = value }
    @JvmStatic fun isPopupEnabled(): Boolean = isFirstCameraFileXpopup
    @JvmStatic fun getLastShowDate(): String = cameraFileXpopupTime
    @JvmStatic fun setGuideShownToday(value: Boolean) { isCameraGuideShownToday = value }

    // Use counters
    @get:JvmName("popupCountValue") @set:JvmName("popupCountValue")
    var popupCount: Int
        get() = deHanderWriteExperienceNumber
        set(value) { deHanderWriteExperienceNumber = value }
    // The text-recognition camera's first-use count (popupCount above is the de-handwrite one)
    @JvmStatic fun getPopupCount(): Int = OCRExperienceNumber
    /**
     * The JVM name change on popupCount above keeps its getter from clashing with this
     * getPopupCount() method, so two different stored counters share the name.
     */
    @JvmStatic fun setPopupCount(value: Int) { OCRExperienceNumber = value }
    @JvmStatic fun identifyCount(): Int = identifyUseCount
    @JvmStatic fun getIdentifyCount(): Int = identifyUseCount
    @JvmStatic fun setIdentifyCount(value: Int) { identifyUseCount = value }
    /**
     * Forwards to getExperienceNumber, so null or unknown routes return Int.MAX_VALUE.
     */
    @JvmStatic fun identifyTypeCode(route: String?): Int = getExperienceNumber(route)
    @JvmStatic fun getFileShareTipCount(): Int = shareTipShownCount
    @JvmStatic fun setFileShareTipCount(value: Int) { shareTipShownCount = value }
    /**
     * Returns the constant 3; it is not stored and not set by the server.
     */
    @JvmStatic fun getFileShareTipLimit(): Int = FILE_SHARE_TIP_LIMIT
    @JvmStatic fun getMaxRetryCount(): Int = faceRetryCount
    @JvmStatic fun maxRetryCount(): Int = faceRetryCount

    // Ads and server switches
    @JvmStatic fun isAdEnabled(): Boolean = isDefaultADShow
    @JvmStatic fun showAds(): Boolean = isDefaultADShow
    @JvmStatic fun isFeedAdEnabled(): Boolean = isDefaultADShow
    @JvmStatic fun isFreeEnabled(): Boolean = isDefaultADShow
    @JvmStatic fun isFreeVideoAdEnabled(): Boolean = isDefaultADShow
    @JvmStatic fun isAdHidden(): Boolean = isNoADMode
    @JvmStatic fun isVipFlowRequired(): Boolean = isDoubleSplashADShow
    @JvmStatic fun isAudit(): Boolean = isSpecialChannel
    /**
     * Writing adSwitch sets isNoADMode only. The ad getters keep their old answer until
     * applySwitchConfig recomputes isDefaultADShow.
     */
    var adSwitch: Boolean
        @JvmStatic get() = isNoADMode
        @JvmStatic set(value) { isNoADMode = value }
    var isNoticePush: Boolean
        @JvmStatic get() = isPushOn
        @JvmStatic set(value) { isPushOn = value }
    @JvmStatic fun isFaceSwitchOn(): Boolean = faceSwitch
    @JvmStatic fun setFaceSwitchOn(value: Boolean) { faceSwitch = value }
    /**
     * Shares faceSwitch with isFaceSwitchOn, so setFaceSwitchOn changes this answer too.
     */
    @JvmStatic fun isReloadingEnabled(): Boolean = faceSwitch
    @JvmStatic fun isWatermarkEnabled(): Boolean = isAddWatermark
    @JvmStatic fun isNeedWatermark(): Boolean = isAddWatermark
    @JvmStatic fun isCompressEnabled(): Boolean = isPictureSecurity
    @JvmStatic fun isContentCheckEnabled(): Boolean = isPictureSecurity
    @JvmStatic fun isTempFileEnabled(): Boolean = isUseTempFileDir
    @JvmStatic fun isUseTempDir(): Boolean = isUseTempFileDir

    // Screen recording: the first of each pair is the recording switch, the second the KOL one;
    // a page is kept out of screenshots and recordings while both are off.
    @get:JvmName("screenCaptureAllowedValue")
    val isScreenCaptureAllowed: Boolean get() = isScreenRecordingOn
    /**
     * The property above gets the JVM name screenCaptureAllowedValue so its getter does not clash
     * with this method of the same name.
     */
    @JvmStatic fun isScreenCaptureAllowed(): Boolean = isScreenRecordingOn
    @JvmStatic fun isScreenshotAllowed(): Boolean = isScreenRecordingOn
    @JvmStatic fun isCaptureAllowed(): Boolean = isScreenRecordingOn
    @JvmStatic fun isScreenshotEnabled(): Boolean = isScreenRecordingOn
    @JvmStatic fun allowScreenCapture(): Boolean = isScreenRecordingOn
    @JvmStatic fun isSecureDisabled(): Boolean = isScreenRecordingOn
    @JvmStatic fun isLoggedOutFlag(): Boolean = isScreenRecordingOn
    /**
     * The members from here to isDebugBuild return the second switch, isKolScreenRecordingOn; all
     * above this point return isScreenRecordingOn.
     */
    val isPureMode: Boolean @JvmStatic get() = isScreenRecordingOn
    val isPrivacyModeOff: Boolean @JvmStatic get() = isKolScreenRecordingOn
    val isSecureScreen: Boolean @JvmStatic get() = isKolScreenRecordingOn
    @JvmStatic fun isFlagSecureOff(): Boolean = isKolScreenRecordingOn
    @JvmStatic fun isAppLockEnabled(): Boolean = isKolScreenRecordingOn
    @JvmStatic fun isCaptureWhitelisted(): Boolean = isKolScreenRecordingOn
    @JvmStatic fun isScreenshotWhitelisted(): Boolean = isKolScreenRecordingOn
    @JvmStatic fun isScreenRecordingAllowed(): Boolean = isKolScreenRecordingOn
    @JvmStatic fun isRecordEnabled(): Boolean = isKolScreenRecordingOn
    @JvmStatic fun isLockEnabled(): Boolean = isKolScreenRecordingOn
    @JvmStatic fun allowScreenRecording(): Boolean = isKolScreenRecordingOn
    @JvmStatic fun isMemberSetting(): Boolean = isKolScreenRecordingOn
    @JvmStatic fun isTokenCleared(): Boolean = isKolScreenRecordingOn
    @JvmStatic fun isDebugMode(): Boolean = isKolScreenRecordingOn
    @JvmStatic fun isDebugBuild(): Boolean = isKolScreenRecordingOn

    // VIP center and common info
    @JvmStatic fun userToken(): Int = first_cashier
    /**
     * getRedirectPath, cachedToken and cachedString all read the one stored firstInfoJson string.
     */
    @JvmStatic fun getRedirectPath(): String? = firstInfoJson
    @JvmStatic fun cachedToken(): String? = firstInfoJson
    @JvmStatic fun cachedString(): String? = firstInfoJson
    @JvmStatic fun setFirstCenterInfo(json: String?) { firstInfoJson = json }
    @JvmStatic fun setFirstCenterInfoJson(json: String?) { firstInfoJson = json }
    @JvmStatic fun saveFirstCenterInfo(json: String?) { firstInfoJson = json }
    @JvmStatic fun carouselInterval(): Int = vipCenterTipBannerInterval
    @JvmStatic fun coldStartImageUrl(): String = cold_start_goods_image
    @JvmStatic fun getPopupImageUrl(): String = red_packet_image
    /**
     * Returns red_packet_image, the same stored string as getPopupImageUrl.
     */
    @JvmStatic fun getCommonInfoJson(): String = red_packet_image
    @JvmStatic fun getPrice(): Int = goods_price
    /**
     * Both properties read and write the private upgradePopupPendingFlag, so a change through one
     * shows up through the other.
     */
    var showUpgradeAfterPay: Boolean
        @JvmStatic get() = upgradePopupPendingFlag
        @JvmStatic set(value) { upgradePopupPendingFlag = value }
    var upgradePopupPending: Boolean
        @JvmStatic get() = upgradePopupPendingFlag
        @JvmStatic set(value) { upgradePopupPendingFlag = value }

    // Identify and clothes categories
    @JvmStatic fun identBeansJson(): String = mTakeIdentJson
    /**
     * Writes mTakeIdentJson, which identBeansJson above reads. setClothesCategoryList writes
     * mClothesCategoryJson instead.
     */
    @JvmStatic fun setClothesCategories(json: String) { mTakeIdentJson = json }
    @JvmStatic fun setClothesCategoryList(json: String) { mClothesCategoryJson = json }
    @JvmStatic fun saveIdentifyList(json: String?) { identifyListString = json }
    /**
     * Returns the stored identifyListString written by saveIdentifyList. It is separate from the
     * userToken() method above, which returns first_cashier.
     */
    val userToken: String? @JvmStatic get() = identifyListString

    // A file handed in from another app waits here until the main page takes it
    @JvmStatic fun savePath(path: String) { mTempPath = path }
    /**
     * savePath/setPendingPath, saveType/setPendingType and saveRealPath/setPendingRealPath write
     * the same three stored strings. getPendingPath, getPendingType and getPendingRealPath read
     * them back, with "" when nothing was saved.
     */
    @JvmStatic fun saveType(type: String) { mTempType = type }
    @JvmStatic fun saveRealPath(path: String) { mTempOutRealPath = path }
    @JvmStatic fun savedRealPath(): String = mTempOutRealPath
    @JvmStatic fun getPendingPath(): String = mTempPath
    @JvmStatic fun getPendingType(): String = mTempType
    @JvmStatic fun getPendingRealPath(): String = mTempOutRealPath
    @JvmStatic fun setPendingPath(path: String) { mTempPath = path }
    @JvmStatic fun setPendingType(type: String) { mTempType = type }
    @JvmStatic fun setPendingRealPath(path: String) { mTempOutRealPath = path }

    // Height measuring
    @JvmStatic fun getSavedHeight(): String? = heightNum
    /**
     * Returns the stored unit, which stays -1 until a caller sets heightUnit.
     */
    @JvmStatic fun getUnitType(): Int = heightUnit

    // Face change: the tab to open, the last reviewed face and the made image
    @get:JvmName("pendingTabIdValue") @set:JvmName("pendingTabIdValue")
    var pendingTabId: Long
        get() = reloadingTabId
        set(value) { reloadingTabId = value }
    /**
     * pendingTabId, lastSelectedTabId and the getter and setter methods below all share
     * reloadingTabId. pendingTabId's JVM names avoid a clash with getPendingTabId and
     * setPendingTabId.
     */
    var lastSelectedTabId: Long
        @JvmStatic get() = reloadingTabId
        @JvmStatic set(value) { reloadingTabId = value }
    @JvmStatic fun getPendingTabId(): Long = reloadingTabId
    @JvmStatic fun setPendingTabId(id: Long) { reloadingTabId = id }
    @JvmStatic fun selectedTabId(): Long = reloadingTabId
    @JvmStatic fun setSelectedTabId(id: Long) { reloadingTabId = id }
    /**
     * Takes an Int and widens it with toLong. For example, 7 is stored as 7L. Its Int parameter
     * makes it a separate overload from the property's own setter that takes a Long.
     */
    @JvmStatic fun setReloadingTabId(id: Int) { reloadingTabId = id.toLong() }
    @JvmStatic fun setCustomBusinessId(id: Long) { lastReviewFaceId = id }
    @JvmStatic fun setWeigh(weigh: Int) { lastReviewFaceWeigh = weigh }
    @JvmStatic fun getSourceId(): Long = lastReviewFaceId
    @JvmStatic fun getSourceType(): Int = lastReviewFaceWeigh
    /**
     * saveImage and setEffectImageData both write faceImagePath, which getFacePath returns.
     */
    @JvmStatic fun saveImage(path: String?) { faceImagePath = path }
    @JvmStatic fun setEffectImageData(path: String?) { faceImagePath = path }
    @JvmStatic fun getFacePath(): String? = faceImagePath
    /**
     * Both properties here wrap their own stored flags: reloadingPreviewStartFlag and
     * isVideoSaved.
     */
    var startFromReloadingPreview: Boolean
        @JvmStatic get() = reloadingPreviewStartFlag
        @JvmStatic set(value) { reloadingPreviewStartFlag = value }
    var hasSavedVideo: Boolean
        @JvmStatic get() = isVideoSaved
        @JvmStatic set(value) { isVideoSaved = value }

    // Call show and wallpaper
    @JvmStatic fun isCallShowOn(): Boolean = isOpenCallShow
    /**
     * setCallShowOn, setCallShowEnabled and setCallShowOpen all write isOpenCallShow, which
     * isCallShowOn reads.
     */
    @JvmStatic fun setCallShowOn(value: Boolean) { isOpenCallShow = value }
    @JvmStatic fun setCallShowEnabled(value: Boolean) { isOpenCallShow = value }
    @JvmStatic fun setCallShowOpen(value: Boolean) { isOpenCallShow = value }
    @JvmStatic fun setCallShowVideoPath(path: String?) { usingCallShowVideoDesPath = path }
    @JvmStatic fun getCallVideoUrl(): String? = usingCallShowVideoDesPath
    /**
     * Returns the object itself, so Java code can call AppSettings.getInstance() and get the same
     * singleton as AppSettings.INSTANCE.
     */
    @JvmStatic val instance: AppSettings get() = this
    /**
     * Nested object whose static path() returns the stored call-show video path, the same one
     * getCallVideoUrl returns.
     */
    object callShowVideo {
        @JvmStatic fun path(): String? = usingCallShowVideoDesPath
    }
    /**
     * The wallpaper keeps two paths. setWallPagerVideoPath and getWallpaperStateValue use the
     * preview one, while setWallpaperState and wallPagerVideoDesPath use the one in use.
     */
    @JvmStatic fun setWallPagerVideoPath(path: String?) { previewWallPagerVideoDesPath = path }
    @JvmStatic fun getWallpaperStateValue(): String? = previewWallPagerVideoDesPath
    @JvmStatic fun setWallpaperState(path: String?) { usingWallPagerVideoDesPath = path }
    val wallPagerVideoDesPath: String? @JvmStatic get() = usingWallPagerVideoDesPath
    /**
     * Stores the wallpaper sound switch, which isSoundOn reads back.
     */
    @JvmStatic fun setWallPagerVoice(value: Boolean) { isWallPagerVoiceOn = value }
    val isSoundOn: Boolean @JvmStatic get() = isWallPagerVoiceOn
}
