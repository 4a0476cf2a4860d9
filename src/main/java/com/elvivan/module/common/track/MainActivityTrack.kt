package com.elvivan.module.common.track

import android.app.Activity
import app.track.addActivityTrack
import app.track.postAllNode
import app.track.setActivityFrom
import java.lang.ref.WeakReference

/**
 * The main frame's events: the tab pages report under the main activity, whose events go into the
 * app's track queue (app.track) and are uploaded with it.
 */
object MainActivityTrack {

    private var activityRef: WeakReference<Activity>? = null

    /** The main frame was created: its events are reported under it from now on. */
    fun trackActivity(activity: Activity) {
        setActivity(activity)
        activity.setActivityFrom("main")
    }

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /**
     * Queues [eventName] (its type is the name's last part, as in "home_show" or
     * "home_banner_click"); [postNow] uploads the queue at once.
     */
    fun trackEvent(eventName: String, postNow: Boolean) {
        val activity = activityRef?.get() ?: return
        activity.addActivityTrack(eventName.substringAfterLast('_'), eventName)
        if (postNow) postAllNode()
    }
}
