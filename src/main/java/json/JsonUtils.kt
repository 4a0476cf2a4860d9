package json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** JSON through Gson: the app's one converter, which the other JSON helper names hand on to. */
object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun gson(): Gson = gson

    @JvmStatic
    fun getInstance(): Gson = gson

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: JsonElement?, type: Type): T = gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJsonType(json: String?, type: Type): T = gson.fromJson(json, type)

    @JvmStatic
    fun <T> jsonToT(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)

    /** The answer's type as given: the presenters' requests name it through this. */
    @JvmStatic
    fun responseType(type: Type): Type = type

    /** The type of a List of [cls], for list answers. */
    @JvmStatic
    fun getListType(cls: Class<*>): Type = TypeToken.getParameterized(List::class.java, cls).type

    /** A JSON object's members as text (string members without their quotes); empty when [json] is no object. */
    @JvmStatic
    fun parseMap(json: String?): Map<String, String> {
        val element = runCatching { JsonParser.parseString(json ?: "") }.getOrNull()
        if (element == null || !element.isJsonObject) return emptyMap()
        return element.asJsonObject.entrySet().associate { (key, value) ->
            key to if (value.isJsonPrimitive) value.asString else value.toString()
        }
    }

    /** [json] indented for reading; text that is no JSON comes back as it is. */
    @JvmStatic
    fun format(json: String): String = runCatching {
        GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json))
    }.getOrDefault(json)
}

/** A JSON object's members as text: [JsonUtils.parseMap] on this string. */
fun String?.parseParams(): Map<String, String> = JsonUtils.parseMap(this)
