/*
 * Hides the loading view of a BaseBindingActivity page; other activities are silently skipped.
 */
package common

import android.app.Activity
import me.charity.core.base.activity.BaseBindingActivity

/** Hides a page's loading popup. */
object LoadingUtils {
    @JvmStatic
    fun hideLoading(activity: Activity) {
        (activity as? BaseBindingActivity<*>)?.hideLoadingView()
    }
}
