/*
 * Holds the header values that HttpClientConfig attaches to requests. Each value is backed by an
 * mmkvString delegate on the MMKV instance with ID RxHttpHeader. Every value defaults to an empty
 * string except packageChannel, which defaults to "default". Static getters expose the same values
 * to Java callers.
 */
package app.network

import app.storage.MmkvOwner
import app.storage.mmkvString
import com.tencent.mmkv.MMKV

object HttpHeaderStore : MmkvOwner {

    override val mmkv: MMKV = MMKV.mmkvWithID("RxHttpHeader")

    private val userTokenPref = mmkvString("")
    @JvmStatic
    var userToken: String by userTokenPref

    private val macAddressPref = mmkvString("")
    @JvmStatic
    var macAddress: String by macAddressPref

    private val androidIdPref = mmkvString("")
    @JvmStatic
    var androidID: String by androidIdPref

    private val mobileOAIDPref = mmkvString("")
    @JvmStatic
    var mobileOAID: String by mobileOAIDPref

    private val mobileIMEIPref = mmkvString("")
    @JvmStatic
    var mobileIMEI: String by mobileIMEIPref

    private val packageChannelPref = mmkvString("default")
    @JvmStatic
    var packageChannel: String by packageChannelPref

    private val deviceNOPref = mmkvString("")
    @JvmStatic
    @get:JvmName("readDeviceNO") @set:JvmName("writeDeviceNO")
    var deviceNO: String by deviceNOPref
    @JvmStatic fun getDeviceNO() = deviceNO
    @JvmStatic fun setDeviceNO(value: String) { deviceNO = value }

    private val userAgentPref = mmkvString("")
    @JvmStatic
    var userAgent: String by userAgentPref

    // Kotlin callers read the headers through these getters too.
    @JvmStatic fun getUserToken2() = userToken
    /**
     * Each of these reads the current value through the same delegate as its property.
     */
    @JvmStatic fun getUserAgent2() = userAgent
    @JvmStatic fun getPackageChannel2() = packageChannel
    @JvmStatic fun getMobileIMEI2() = mobileIMEI
    @JvmStatic fun getMobileOAID2() = mobileOAID
    @JvmStatic fun getMacAddress2() = macAddress
    @JvmStatic fun getAndroidID2() = androidID
    @JvmStatic fun getDeviceNO2() = deviceNO
}
