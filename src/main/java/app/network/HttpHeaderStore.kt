package app.network

import app.storage.MmkvOwner
import app.storage.mmkvString
import com.tencent.mmkv.MMKV

object HttpHeaderStore : MmkvOwner {

    /**
     * Every value lives in the "RxHttpHeader" MMKV store; changing the ID leaves saved values
     * behind.
     */
    override val mmkv: MMKV = MMKV.mmkvWithID("RxHttpHeader")

    /**
     * Fields without a value read as empty strings, so headers are sent empty, never absent.
     */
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

    /**
     * The channel alone falls back to "default".
     */
    private val packageChannelPref = mmkvString("default")
    @JvmStatic
    var packageChannel: String by packageChannelPref

    private val deviceNOPref = mmkvString("")
    @JvmStatic
    var deviceNO: String by deviceNOPref

    private val userAgentPref = mmkvString("")
    @JvmStatic
    var userAgent: String by userAgentPref
}
