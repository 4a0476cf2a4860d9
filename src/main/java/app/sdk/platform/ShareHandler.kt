/*
 * Contract for sharing ShareInfo content from an Activity and reporting the outcome through
 * ShareCallback.
 */
package app.sdk.platform

import android.app.Activity
import callback.ShareCallback

interface ShareHandler<T : ShareInfo> {

    fun share(activity: Activity, shareInfo: T, shareCallback: ShareCallback)
}
