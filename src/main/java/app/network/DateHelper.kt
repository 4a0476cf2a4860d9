package app.network

import java.util.Calendar

object DateHelper {

    /** True when the time in milliseconds falls on the current calendar day in the local time zone. */
    @JvmStatic
    fun isToday(timeMillis: Long): Boolean {
        val then = Calendar.getInstance().apply { timeInMillis = timeMillis }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }
}
