/*
 * Makes a default-locale formatter for a pattern, then formats the current moment with it; each
 * getNow call builds a new formatter.
 */
package app.tools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today's date as text: DateUtils.formatDate(DateUtils.getNow("yyyy-MM-dd")). */
object DateUtils {
    @JvmStatic
    fun getNow(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    @JvmStatic
    fun formatDate(format: SimpleDateFormat): String = format.format(Date())
}
