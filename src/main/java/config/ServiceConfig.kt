package config

/**
 * The other version's service-centre settings, handed in by its host app through IServiceCenter:
 * the app's identity, its web pages' base address, and what its pages offer.
 */
open class ServiceConfig(
    @JvmField var appId: String = "",
    @JvmField var appKey: String = "",
    private val channel: String = "",
    private val baseUrl: String = "",
    private val permissionList: List<String> = emptyList(),
    private val clipboardSwitch: Boolean = false,
    private val firstLaunchAd: Boolean = false,
    private val showPopup: Boolean = false,
    private val appConfig: String = "",
    @JvmField var isCSAppTest: Boolean = false,
    /** The app's logo (a drawable or mipmap) and its name, as its login pages show them. */
    @JvmField var logoResId: Int = 0,
    @JvmField var title: String = "",
) {
    fun appKey(): String = appKey
    fun getAppId(): String = appId
    fun isCSAppTest(): Boolean = isCSAppTest
    fun channel(): String = channel
    fun baseUrl(): String = baseUrl
    fun getBaseUrl(): String = baseUrl
    fun getPermissionList(): List<String> = permissionList
    fun isClipboardSwitchEnabled(): Boolean = clipboardSwitch
    fun isFirstLaunchAdEnabled(): Boolean = firstLaunchAd
    fun isShowPopup(): Boolean = showPopup
    fun getAppConfig(): String = appConfig
}
