package codec

import app.util.JsonDataHelper

/**
 * The data part of a list answer as JSON text, ready for parsing. The backend here sends that part
 * as plain JSON, so it is handed on as JSON text (see [JsonDataHelper]).
 */
object DataDecoder {
    @JvmStatic
    fun decode(data: Any?): String = JsonDataHelper.toJson(data)
}
