package tools

import java.lang.reflect.Type
import json.JsonUtils as BaseJson

/** JSON through Gson under the name these callers import; see util.JsonParser. */
object JsonParser {
    @JvmStatic
    fun toJson(obj: Any?): String = BaseJson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T = BaseJson.fromJson<T>(json, cls)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = BaseJson.fromJson<T>(json, type)
}
