package util

import com.google.gson.Gson
import com.google.gson.JsonElement
import java.lang.reflect.Type
import json.JsonUtils as BaseJson

/** JSON through Gson under this package's name; see [BaseJson]. */
object GsonUtil {
    @JvmStatic
    fun gson(): Gson = BaseJson.gson()

    @JvmStatic
    fun getInstance(): Gson = BaseJson.getInstance()

    @JvmStatic
    fun toJson(obj: Any?): String = BaseJson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T = BaseJson.fromJson<T>(json, cls)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = BaseJson.fromJson<T>(json, type)

    @JvmStatic
    fun <T> fromJson(json: JsonElement?, type: Type): T = BaseJson.fromJson<T>(json, type)

    @JvmStatic
    fun <T> fromJsonType(json: String?, type: Type): T = BaseJson.fromJsonType<T>(json, type)

    @JvmStatic
    fun <T> jsonToT(json: String?, cls: Class<T>): T = BaseJson.jsonToT<T>(json, cls)

    @JvmStatic
    fun getListType(cls: Class<*>): Type = BaseJson.getListType(cls)

    @JvmStatic
    fun parseMap(json: String?): Map<String, String> = BaseJson.parseMap(json)

    @JvmStatic
    fun format(json: String): String = BaseJson.format(json)

    /** The type a response's payload is read as: the given type itself. */
    @JvmStatic
    fun responseType(type: Type): Type = type
}
