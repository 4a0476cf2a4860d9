package tracking

import android.content.Context

/**
 * The app's event tracker: reports one event with its parameters.
 */
interface InjectField {
    fun trackEvent(context: Context, eventId: String, params: Map<String, String>)
}
