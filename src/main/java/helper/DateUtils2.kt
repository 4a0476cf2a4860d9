package helper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today's date as text: DateUtils2.formatNow(DateUtils2.getDateFormat("yyyy-MM-dd")). */
object DateUtils2 {
    @JvmStatic
    fun getDateFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    @JvmStatic
    fun formatNow(format: SimpleDateFormat): String = format.format(Date())
}
