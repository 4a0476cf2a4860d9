package common

/** The parameters of a tool entry's route, written as a query ("type=1&tabPos=2"). */
object RouteParamParser {

    @JvmStatic
    fun parse(params: String?): Map<String, String?> {
        val out = LinkedHashMap<String, String?>()
        if (params.isNullOrEmpty()) return out
        for (pair in params.split('&')) {
            if (pair.isEmpty()) continue
            val eq = pair.indexOf('=')
            if (eq < 0) out[pair] = null else out[pair.substring(0, eq)] = pair.substring(eq + 1)
        }
        return out
    }
}
