package mvp

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * The view side of the MVP pages: activities and fragments built on BaseMvpActivity / BaseMvpFragment
 * implement it and their presenters call back through it. Every hook has a default so a page overrides
 * only what it shows.
 */
interface BaseView : LifecycleOwner {

    fun getContext(): Context?

    fun getViewContext(): Context = getContext()!!

    fun getLifecycleOwner(): LifecycleOwner = this

    /** The owner that requests are bound to, so they end with the page. */
    val lifecycleProvider: LifecycleOwner
        get() = getLifecycleOwner()

    fun showLoading() {}

    fun showLoading(msg: String) {}

    fun showLoading(loadingMsg: String, cancelable: Boolean) {}

    fun showLoadingMessage(message: String) {}

    fun showLoadingDialog(msg: String) {}

    fun showLoadingPage() {}

    fun showLoadingWithFlag(msg: String, cancelable: Boolean) {}

    fun hideLoading() {}

    fun showErrorMessage(msg: String) {}

    fun showError(message: String) {}

    fun showWarn(message: String) {}

    fun showToast(message: String) {}

    fun showMessage(message: String) {}

    fun showStatus(msg: String, success: Boolean) {}

    fun retry() {}
}
