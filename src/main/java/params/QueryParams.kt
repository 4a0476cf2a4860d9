package params

import org.json.JSONObject

/** A page address's query parameters, handed to the carrier page as a JSON object. */
class QueryParams {
    private val values = JSONObject()

    fun put(key: String, value: String?): QueryParams = apply { values.put(key, value ?: "") }

    override fun toString(): String = values.toString()
}
