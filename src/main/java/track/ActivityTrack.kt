package track

import android.app.Activity

/**
 * The page events of the activities that import these names (event type and name, tagged with the
 * page), kept in memory until reportActivity; there is no analytics service to send them to here.
 */
private val pendingEvents = mutableListOf<Triple<String, String, String>>()

/** Queues a click or show event of the page and returns the page. */
fun Activity.addActivityTrack(eventType: String, eventName: String): Activity {
    synchronized(pendingEvents) {
        pendingEvents.add(Triple(this::class.java.simpleName, eventType, eventName))
    }
    return this
}

/** Hands on the queued events; with no analytics service, they are dropped. */
fun reportActivity(activity: Activity) {
    synchronized(pendingEvents) {
        pendingEvents.clear()
    }
}
