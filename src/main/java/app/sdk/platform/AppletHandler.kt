/*
 * Contract for opening an applet, described by an AppletInfo subtype, from an Activity.
 */
package app.sdk.platform

import android.app.Activity

interface AppletHandler<T : AppletInfo> {
    fun openApplet(activity: Activity, appletInfo: T)
}
