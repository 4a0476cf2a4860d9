package common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The times an image task reports (its start and end), as "yyyy-MM-dd HH:mm:ss". */
object TimeUtil {
    @JvmStatic
    fun formatMillis(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(millis))

    @JvmStatic
    fun formatTime(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))
}
