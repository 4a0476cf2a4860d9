package tracking

import analytics.AnalyticsTracker
import android.content.Context

/** Reports one event, under the name the other version's popups call. */
fun Context.sendMarker(eventId: String) = AnalyticsTracker.onEvent(this, eventId)
