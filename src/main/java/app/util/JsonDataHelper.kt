package app.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * The data part of the backend's answers as JSON. The backend here sends that part as plain JSON
 * (text or a parsed value), so it is handed on as JSON text or as a JSON tree.
 */
object JsonDataHelper {

    private val gson = Gson()

    /** Text stays as it is; any other value is written out by Gson. */
    @JvmStatic
    fun toJson(data: Any?): String = if (data is String) data else gson.toJson(data)

    /** The JSON text of an answer's data part. */
    @JvmStatic
    fun decode(data: Any?): String = toJson(data)

    @JvmStatic
    fun toJsonElement(data: Any?): JsonElement =
        if (data is String) JsonParser.parseString(data) else gson.toJsonTree(data)

    /** The "data" member of a whole answer's text, as JSON text; a bare value is taken as the data itself. */
    @JvmStatic
    fun extractData(json: String?): String {
        val element = JsonParser.parseString(json ?: "null")
        if (element.isJsonObject && element.asJsonObject.has("data")) {
            return element.asJsonObject.get("data").toString()
        }
        return element.toString()
    }
}
