package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date text for the default names of new folders and pages. */
object DateUtils2 {
    @JvmStatic
    fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
}
