package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today's date, as the name of the per-day media folders. */
object AdAvailabilityChecker {

    @JvmStatic
    fun getTodayDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
}
