package app.http

import app.error.HttpStatusException
import app.error.NetworkException
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.Response
import java.lang.reflect.Type

/**
 * Parses the backend's envelope {"code": 200, "msg": "...", "data": ...}: a code other than 200,
 * or a missing data, fails with [NetworkException] carrying the code and msg; otherwise data is
 * converted to [type].
 */
open class EnvelopeParser<T>(responseType: Type) : Parser<T> {

    val type: Type = responseType

    override fun onParse(response: Response): T {
        if (!response.isSuccessful) {
            throw HttpStatusException(response.code(), response.message())
        }
        val text = response.body()?.string() ?: ""
        val root = JsonParser().parse(text).asJsonObject
        val code = if (root.has("code") && !root.get("code").isJsonNull) root.get("code").asString else "-1"
        val msg = if (root.has("msg") && !root.get("msg").isJsonNull) root.get("msg").asString else null
        val data: JsonElement? = root.get("data")
        if (code != "200") {
            throw NetworkException(code, msg)
        }
        if (data == null || data.isJsonNull) {
            throw NetworkException(code, msg ?: "data is null")
        }
        if (type == String::class.java) {
            @Suppress("UNCHECKED_CAST")
            return (if (data.isJsonPrimitive) data.asString else data.toString()) as T
        }
        return AspectInterceptor.converter.gson.fromJson(data, type)
    }
}
