package config

import app.storage.MmkvOwner
import app.storage.booleanDelegate
import app.storage.intDelegate
import app.storage.nullableStringDelegate
import app.storage.stringDelegate
import app.util.AppSettings
import com.elvivan.module.common.bean.IdentifyBean
import com.elvivan.module.common.bean.UserInfoBean
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import json.JsonUtils
import java.io.File

/**
 * The other version's stored settings and server materials: the VIP centre's materials, the new
 * user's free uses, the count, identify, clothes and share configs, the ARCore offer, the HD
 * switch, the file another app handed in (out path), the coupon's start time and the guide's
 * state. Each is kept under its name; one never written reads as its default.
 */
object AppConfig : MmkvOwner {
    override val mmkv: MMKV get() = MMKV.mmkvWithID("scanner_config")

    var subplot by nullableStringDelegate()
    var coverImage by nullableStringDelegate()
    var multipleMaterialUrl by nullableStringDelegate()
    var singleImg by nullableStringDelegate()
    var singleDes by nullableStringDelegate()
    var lianheImg by nullableStringDelegate()
    var lianheVideo by nullableStringDelegate()
    var newUser by intDelegate(0)
    var remainderCount by intDelegate(0)
    var countJson by stringDelegate("")
    var waterDes by nullableStringDelegate()
    var vipWaterDes by nullableStringDelegate()
    var shareGuideNum by intDelegate(0)
    var shareMaxNum by intDelegate(0)
    var shareTxt by nullableStringDelegate()
    var identifyJson by stringDelegate("")
    var clothesJson by stringDelegate("")
    var identListJson by stringDelegate("")
    var arCoreName by nullableStringDelegate()
    var arCoreContent by stringDelegate("")
    var gaoQingSwitch by intDelegate(0)

    private var outPathValue by stringDelegate("")
    private var outTypeValue by stringDelegate("")
    private var outRealPathValue by stringDelegate("")
    private var userPhone by stringDelegate("")
    private var guideShownValue by booleanDelegate(false)

    /** The first identify function's title, from the identify config. */
    val identifyTitle: String
        get() = runCatching {
            JsonUtils.fromJson<List<IdentifyBean>>(identifyJson, object : TypeToken<List<IdentifyBean>>() {}.type)
                .firstOrNull()?.title
        }.getOrNull().orEmpty()

    /** When the new user's coupon countdown started (the coupon popup's show time); -1 when none runs. */
    @JvmStatic fun getCouponTime(): Long = SpConfig.getCouponShowTime()
    @JvmStatic fun setCouponTime(time: Long) = SpConfig.setCouponShowTime(time)

    /** The page the offers came from, as the coupon events report it. */
    @JvmStatic fun getSource(): String = SpConfig.source

    /** A file another app handed in, until the main page has offered it. */
    @JvmStatic fun getOutPath(): String = outPathValue
    @JvmStatic fun setOutPath(path: String) { outPathValue = path }
    @JvmStatic fun getOutType(): String = outTypeValue
    @JvmStatic fun setOutType(type: String) { outTypeValue = type }
    @JvmStatic fun getOutRealPath(): String = outRealPathValue
    @JvmStatic fun setOutRealPath(path: String) { outRealPathValue = path }

    /** The user's phone as the user-operate service last reported it. */
    @JvmStatic fun setAdRequestStarted(phone: String) { userPhone = phone }

    @JvmStatic fun isGuideShown(): Boolean = guideShownValue
    @JvmStatic fun setGuideShown(shown: Boolean) { guideShownValue = shown }

    @JvmStatic fun isDebugMode(): Boolean = ConfigFlags.isDebugMode()
    @JvmStatic fun isTestMode(): Boolean = ConfigFlags.isScreenCaptureAllowed()

    /** Whether an order is confirmed by signing it (the pay flow) rather than by querying it. */
    @JvmStatic fun usePayFlow(): Boolean = ConfigFlags.isPayEnabled()

    /** Where downloads are saved: the app's own download folder. */
    @JvmStatic fun getDownloadDir(): String {
        val context = com.blankj.utilcode.util.Utils.getApp()
        val dir = context.getExternalFilesDir("download") ?: File(context.filesDir, "download")
        dir.mkdirs()
        return dir.absolutePath
    }

    @JvmStatic fun getCouponShowCount(): Int = SpConfig.getCouponShowCount()
    @JvmStatic fun setCouponShowCount(count: Int) = SpConfig.setCouponShowCount(count)
    /** When the coupon popup was last shown; -1 once its countdown has run out. */
    @JvmStatic fun setCouponLastShowTime(time: Long) = SpConfig.setCouponShowTime(time)
    @JvmStatic fun setCouponAgreementChecked(checked: Boolean) = SpConfig.setAgreementChecked(checked)
    @JvmStatic fun setSource(source: String) { SpConfig.source = source }
    /** Once the user has tapped to unlock, the offer's entrance pays directly. */
    @JvmStatic fun isProUser(): Boolean = SpConfig.isLiftUp

    /** The VIP centres' material, as the server serves it (scene 1007): the rotation pictures, comma-separated. */
    @JvmStatic fun getRotationImages(): String = subplot.orEmpty()
    @JvmStatic fun getGoodsIdList(): String = subplot.orEmpty()
    @JvmStatic fun getCoverUrl(): String = coverImage.orEmpty()
    @JvmStatic fun getImageUrl(): String = coverImage.orEmpty()
    /** The package centre's video (or picture). */
    @JvmStatic fun getVideoUrl(): String = multipleMaterialUrl.orEmpty()
    @JvmStatic fun getVideoThumb(): String = singleImg.orEmpty()
    @JvmStatic fun getHeaderText(): String = singleDes.orEmpty()
    /** The joint membership's picture. */
    @JvmStatic fun getThumb(): String = lianheImg.orEmpty()

    /** The tools tab's tools, as its page last stored them (JSON). */
    private var toolsJsonValue: String by stringDelegate("")
    @JvmStatic fun getToolsJson(): String = toolsJsonValue
    @JvmStatic fun saveToolsJson(json: String) { toolsJsonValue = json }

    /** The signed-in user's record as the login module last stored it. */
    private var userInfo: UserInfoBean? = null

    @JvmStatic fun getUserInfo(): UserInfoBean? = userInfo

    @JvmStatic fun setUserInfo(bean: UserInfoBean?) { userInfo = bean }

    /** The count camera's categories (a JSON list of CountBean) as the home page last stored them. */
    private var countListValue: String by stringDelegate("")
    @JvmStatic fun getCountListJson(): String? = countListValue.ifEmpty { null }

    /** The counted material last chosen (JSON of a Material); empty until one is chosen. */
    private var selectedMaterial: String by stringDelegate("")
    @JvmStatic fun getSelected(): String = selectedMaterial
    @JvmStatic fun saveSelected(json: String) { selectedMaterial = json }

    @JvmStatic fun isVip(): Boolean = app.util.AppSettings.isVip()

    /** The count tab's dark cover shows until a material has been chosen once. */
    @JvmStatic fun needCountCover(): Boolean = selectedMaterial.isEmpty()

    /** The count demos seen, their materials' names joined by ",", as trackInfo keeps them. */
    private var trackInfoValue: String by stringDelegate("")
    @JvmStatic fun getTrackInfo(): String = trackInfoValue
    @JvmStatic fun saveTrackInfo(info: String) { trackInfoValue = info }
    @JvmStatic fun getShownDemoNames(): List<String> = trackInfoValue.split(",").filter { it.isNotEmpty() }

    // The camera's identify and ID-photo tabs: the lists the Home page stored, the chosen object, the tips' state
    private var identifyChoice: String by stringDelegate("")
    private var identifyTips: Boolean by booleanDelegate(true)
    @JvmStatic fun getIdentJson(): String = AppSettings.identBeansJson()
    @JvmStatic fun getIdentifyList(): String? = AppSettings.identifyListString
    @JvmStatic fun identifyListJson(): String? = AppSettings.identifyListString
    @JvmStatic fun getSelectedIdentify(): String = identifyChoice
    @JvmStatic fun identifyJson(): String = identifyChoice
    @JvmStatic fun setSelectedIdentify(json: String) { identifyChoice = json }
    @JvmStatic fun isShowIdentifyTips(): Boolean = identifyTips
    @JvmStatic fun setShowIdentifyTips(show: Boolean) { identifyTips = show }

    /** The document share popups' served texts and limits: title, subtitle, the first-share tip, the pages left unselected, how many pages one share takes. */
    private var shareTitle: String by stringDelegate("分享文件")
    private var shareSubtitle: String by stringDelegate("开通会员可去除水印")
    @JvmStatic fun getTitleText(): String = shareTitle
    @JvmStatic fun getSubtitleText(): String = shareSubtitle
    var shareButtonText: String by stringDelegate("开通会员可去除水印")
    @JvmStatic fun getExcludedFiles(): List<String> = emptyList()
    @JvmStatic fun maxSelectCount(): Int = 10
}
