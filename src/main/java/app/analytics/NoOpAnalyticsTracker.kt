/*
 * Implements InjectField.trackEvent by discarding every event and its parameters.
 */
package app.analytics

import android.content.Context
import tracking.InjectField

class NoOpAnalyticsTracker : InjectField {
    override fun trackEvent(context: Context, eventId: String, params: Map<String, String>) = Unit
}
