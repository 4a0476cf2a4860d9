package analytics

import android.content.Context
import android.util.Log

/**
 * The app's event reporting (page and button events with their parameters). There is no analytics
 * service here: each event is written to the log.
 */
object AnalyticsTracker {

    private const val TAG = "AnalyticsTracker"

    @JvmStatic
    fun onEvent(context: Context, eventId: String) {
        track(context, eventId, emptyMap())
    }

    @JvmStatic
    fun track(context: Context, eventId: String, params: Map<String, Any?> = emptyMap()) {
        Log.d(TAG, "$eventId $params")
    }
}

/** Reports one event with no parameters. */
fun trackEvent(context: Context, eventId: String) = AnalyticsTracker.onEvent(context, eventId)
