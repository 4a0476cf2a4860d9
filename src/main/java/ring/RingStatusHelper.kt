package ring

import app.storage.MmkvOwner
import app.storage.booleanDelegate
import app.storage.intDelegate
import app.storage.stringDelegate
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import json.JsonUtils

/**
 * What the other version keeps between starts: the user's ring-back tone status, whether the
 * agreement was accepted, how often the app was started, the guide pages and the page the splash
 * opens (both from the server), and the home function the guide was left for.
 */
object RingStatusHelper : MmkvOwner {
    override val mmkv: MMKV get() = MMKV.mmkvWithID("cs_app_cache")

    private var ringOpenedValue by booleanDelegate(false)
    private var agreementAcceptedValue by booleanDelegate(false)
    private var launchCountValue by intDelegate(0)
    private var guidePagesJson by stringDelegate("")
    private var splashJumpJson by stringDelegate("")
    private var homeFunctionJson by stringDelegate("")

    @JvmStatic fun isRingOpened(): Boolean = ringOpenedValue
    @JvmStatic fun setRingOpened(opened: Boolean) { ringOpenedValue = opened }
    @JvmStatic fun isRingEnabled(): Boolean = ringOpenedValue
    @JvmStatic fun isRingSubscribed(): Boolean = ringOpenedValue
    @JvmStatic fun setRingStatus(opened: Boolean) { ringOpenedValue = opened }

    @JvmStatic fun isAgreementAccepted(): Boolean = agreementAcceptedValue
    @JvmStatic fun setAgreementAccepted(accepted: Boolean) { agreementAcceptedValue = accepted }
    @JvmStatic fun isAgreePrivacy(): Boolean = agreementAcceptedValue
    @JvmStatic fun setAgreePrivacy(accepted: Boolean) { agreementAcceptedValue = accepted }

    /** Starts so far; each start counts itself once (addLaunch). */
    @JvmStatic fun getLaunchCount(): Int = launchCountValue
    @JvmStatic fun count(): Int = launchCountValue
    @JvmStatic fun addLaunch() { launchCountValue += 1 }

    @JvmStatic fun getGuidePageList(): List<ReloadingBean>? = list(guidePagesJson)
    @JvmStatic fun setGuidePageList(pages: List<ReloadingBean>?) { guidePagesJson = JsonUtils.toJson(pages ?: emptyList<ReloadingBean>()) }

    /** The page the splash opens for a non-member (the server's pay-mode page), or null. */
    @JvmStatic fun getSplashJumpBean(): ReloadingBean? = bean(splashJumpJson)
    @JvmStatic fun getReloadingBean(): ReloadingBean? = getSplashJumpBean()
    @JvmStatic fun setSplashJumpBean(bean: ReloadingBean?) { splashJumpJson = if (bean == null) "" else JsonUtils.toJson(bean) }

    /** The function chosen on the guide, which the home tab opens once (then cleared). */
    var routeBean: ReloadingBean?
        get() = getHomeFunctionBean()
        set(value) = saveHomeFunctionBean(value)

    @JvmStatic fun getHomeFunctionBean(): ReloadingBean? = bean(homeFunctionJson)
    @JvmStatic fun saveHomeFunctionBean(bean: ReloadingBean?) { homeFunctionJson = if (bean == null) "" else JsonUtils.toJson(bean) }

    private fun bean(json: String): ReloadingBean? =
        if (json.isEmpty()) null else JsonUtils.fromJson(json, ReloadingBean::class.java)

    private fun list(json: String): List<ReloadingBean>? =
        if (json.isEmpty()) null else JsonUtils.fromJson(json, object : TypeToken<List<ReloadingBean>>() {}.type)
}
