// Stands in for the analytics SDK's event call under the name the other version's tool screens use
// (analytics.EventTracker): an analytics service, which is not had here; it records nothing.
package analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class EventTracker {
    private EventTracker() {
    }

    /** An event for the analytics service; dropped. */
    public static void onEvent(Context context, String event, Map<String, String> params) {
    }

    /** The event's parameters, as key, value pairs. */
    public static Map<String, String> params(String... keyValues) {
        Map<String, String> out = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) out.put(keyValues[i], keyValues[i + 1]);
        return out;
    }
}
