package config

import app.storage.MmkvOwner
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

    /** The document share popups' served texts and limits: title, subtitle, the first-share tip, the pages left unselected, how many pages one share takes. */
    private var shareTitle: String by stringDelegate("分享文件")
    private var shareSubtitle: String by stringDelegate("开通会员可去除水印")
    @JvmStatic fun getTitleText(): String = shareTitle
    @JvmStatic fun getSubtitleText(): String = shareSubtitle
    var shareButtonText: String by stringDelegate("开通会员可去除水印")
    @JvmStatic fun getExcludedFiles(): List<String> = emptyList()
    @JvmStatic fun maxSelectCount(): Int = 10
}
