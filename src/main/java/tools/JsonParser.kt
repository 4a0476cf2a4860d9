package tools

import java.lang.reflect.Type

/** JSON through Gson under the name these callers import; see [json.JsonParser]. */
object JsonParser {
    @JvmStatic
    fun toJson(obj: Any?): String = json.JsonParser.toJson(obj)

    @JvmStatic
    fun <T> fromJson(text: String?, type: Type): T = json.JsonParser.fromJson(text, type)
}
