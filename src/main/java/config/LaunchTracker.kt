package config

import android.app.Activity
import ring.RingStatusHelper
import servicecenter.ServiceCenterHolder

/** Reports the app's starts to the service centre's analytics. */
object LaunchTracker {

    /** The start's number, as the value its report carries. */
    @JvmStatic fun getTrackValue(): String = RingStatusHelper.getLaunchCount().toString()

    @JvmStatic fun onLaunch(activity: Activity) {
        ServiceCenterHolder.getMobClickAgentService()?.onEventObject(activity, "app_launch")
    }

    @JvmStatic fun track(activity: Activity, value: String) {
        ServiceCenterHolder.getMobClickAgentService()?.onEventObject(activity, "launch_track", mapOf("value" to value))
    }
}
