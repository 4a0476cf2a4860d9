package loading

import android.app.Activity
import me.charity.core.base.activity.BaseBindingActivity

/** A popup's loading layer, shown over the page that hosts the popup. */
class NavigationHelper {
    private var page: BaseBindingActivity<*>? = null

    fun showLoading(activity: Activity, message: String?, cancelable: Boolean) {
        page = activity as? BaseBindingActivity<*>
        page?.showLoadingView(message, cancelable)
    }

    fun hideLoading() {
        page?.hideLoadingView()
    }
}

/** Builds a popup's loading layer. */
object NavigationHelperFactory {
    @JvmStatic
    fun builder(): NavigationHelperFactory = this

    fun create(): NavigationHelper = NavigationHelper()
}
