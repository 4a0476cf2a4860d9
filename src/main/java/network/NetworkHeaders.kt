package network

import android.os.Build
import app.network.HttpHeaderStore

/** The device values the app sends in its request headers. */
object NetworkHeaders {
    /** The device id sent as the IMEI header. */
    @JvmStatic
    fun getMobileIMEI2(): String = HttpHeaderStore.getMobileIMEI2() ?: ""

    /** The phone's brand (Build.BRAND). */
    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND ?: ""
}
