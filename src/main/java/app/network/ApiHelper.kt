package app.network

import app.json.GsonProvider

/**
 * The network layer's helpers under one name: JSON, error texts and the header store.
 */
object ApiHelper {

    @JvmStatic
    fun toJson(value: Any?): String = GsonProvider.gson().toJson(value)

    @JvmStatic
    fun getErrorMessage(throwable: Throwable): String = throwable.errorMessage

    object HttpHeaderStore {
        @JvmStatic
        fun setDeviceNO(deviceNo: String) {
            app.network.HttpHeaderStore.deviceNO = deviceNo
        }
    }
}
