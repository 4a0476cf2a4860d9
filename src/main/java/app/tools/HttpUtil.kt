package app.tools

import java.net.URLEncoder

/** Encoding helpers for request fields. */
object HttpUtil {

    /** URL-encodes text as UTF-8 (null gives ""). */
    @JvmStatic
    fun urlEncode(text: String?): String = if (text == null) "" else URLEncoder.encode(text, "UTF-8")
}
