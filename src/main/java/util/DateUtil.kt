package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date text in the caller's pattern, such as the scanner's default titles ("MM-dd HH.mm"). */
object DateUtil {
    @JvmStatic
    fun formatMillis(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
