package app.network

import app.http.EnvelopeParser
import app.json.GsonProvider
import java.lang.reflect.Type

/**
 * The network layer's helpers under one name: JSON, error texts, the envelope parser and the
 * header store.
 */
object ApiHelper {

    @JvmStatic
    fun toJson(value: Any?): String = GsonProvider.gson().toJson(value)

    @JvmStatic
    fun getErrorMessage(throwable: Throwable): String = throwable.errorMessage

    open class ApiResponseCallback<T>(responseType: Type) : EnvelopeParser<T>(responseType)

    object ErrorUtils {
        @JvmStatic
        fun getErrorMessage(throwable: Throwable): String = throwable.errorMessage

        @JvmStatic
        fun getErrorCode(throwable: Throwable): Int = throwable.errorCode
    }

    object HttpHeaderStore {
        @JvmStatic
        fun setDeviceNO(deviceNo: String) {
            app.network.HttpHeaderStore.deviceNO = deviceNo
        }
    }
}
