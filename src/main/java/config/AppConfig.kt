package config

import app.storage.MmkvOwner
import app.storage.booleanDelegate
import app.storage.stringDelegate
import com.elvivan.module.common.bean.UserInfoBean

/**
 * The other version's app store: the new-user coupon offer's state (kept in [SpConfig], the same
 * offer's store in this version), the VIP centres' served material and the signed-in user's record.
 */
object AppConfig : MmkvOwner {

    @JvmStatic fun getCouponShowCount(): Int = SpConfig.getCouponShowCount()
    @JvmStatic fun setCouponShowCount(count: Int) = SpConfig.setCouponShowCount(count)
    /** When the coupon popup was last shown; -1 once its countdown has run out. */
    @JvmStatic fun setCouponLastShowTime(time: Long) = SpConfig.setCouponShowTime(time)
    @JvmStatic fun setCouponAgreementChecked(checked: Boolean) = SpConfig.setAgreementChecked(checked)
    @JvmStatic fun getSource(): String = SpConfig.source
    @JvmStatic fun setSource(source: String) { SpConfig.source = source }
    /** Once the user has tapped to unlock, the offer's entrance pays directly. */
    @JvmStatic fun isProUser(): Boolean = SpConfig.isLiftUp

    /** The VIP centres' material, as the server serves it (scene 1007). */
    var subplot: String by stringDelegate("")
    var coverImage: String by stringDelegate("")
    var multipleMaterialUrl: String by stringDelegate("")
    var singleImg: String by stringDelegate("")
    var singleDes: String by stringDelegate("")
    var lianheImg: String by stringDelegate("")
    var lianheVideo: String by stringDelegate("")

    /** The rotation pictures, comma-separated. */
    @JvmStatic fun getRotationImages(): String = subplot
    @JvmStatic fun getGoodsIdList(): String = subplot
    @JvmStatic fun getCoverUrl(): String = coverImage
    @JvmStatic fun getImageUrl(): String = coverImage
    /** The package centre's video (or picture). */
    @JvmStatic fun getVideoUrl(): String = multipleMaterialUrl
    @JvmStatic fun getVideoThumb(): String = singleImg
    @JvmStatic fun getHeaderText(): String = singleDes
    /** The joint membership's picture. */
    @JvmStatic fun getThumb(): String = lianheImg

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

    /** The ID-photo templates (a JSON list of IdentBean) as the home page stored them. */
    @JvmStatic fun getIdentJson(): String = app.util.AppSettings.identBeansJson()

    /** The recognise tab's categories (a JSON list of IdentifyBean), as the home page stored them. */
    @JvmStatic fun getIdentifyList(): String? = app.util.AppSettings.identifyListString
    @JvmStatic fun identifyListJson(): String? = getIdentifyList()

    /** The recognise tab's chosen category (JSON of an IdentifyBean); empty until one is chosen. */
    private var selectedIdentifyValue: String by stringDelegate("")
    @JvmStatic fun getSelectedIdentify(): String = selectedIdentifyValue
    @JvmStatic fun setSelectedIdentify(json: String) { selectedIdentifyValue = json }
    @JvmStatic fun identifyJson(): String = selectedIdentifyValue

    /** Whether the recognise tab still shows its tips. */
    private var identifyTipsValue: Boolean by booleanDelegate(true)
    @JvmStatic fun isShowIdentifyTips(): Boolean = identifyTipsValue
    @JvmStatic fun setShowIdentifyTips(show: Boolean) { identifyTipsValue = show }
}
