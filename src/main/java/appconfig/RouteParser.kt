package appconfig

import org.json.JSONObject

/**
 * The parameters a server item's route carries (its routeParamId): a JSON object, or a query
 * string such as "X=10&Y=20"; empty when there are none.
 */
object RouteParser {
    @JvmStatic
    fun parse(params: String?): Map<String, Any?> {
        val text = params?.trim().orEmpty()
        if (text.isEmpty()) return emptyMap()
        if (text.startsWith("{")) {
            val json = JSONObject(text)
            return json.keys().asSequence().associateWith { json.opt(it)?.toString() }
        }
        return text.removePrefix("?").split("&").filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            if (i < 0) it to "" else it.substring(0, i) to it.substring(i + 1)
        }
    }
}
