package mvp

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import toast.ToastUtils2

/**
 * The view side of the MVP pages: activities and fragments built on BaseMvpActivity / BaseMvpFragment
 * implement it and their presenters call back through it. Every hook has a default so a page overrides
 * only what it shows; a message shows as a toast.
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

    fun showErrorMessage(msg: String) = ToastUtils2.showToast(msg)

    fun showError(message: String) = ToastUtils2.showToast(message)

    fun showWarn(message: String) = ToastUtils2.showToast(message)

    fun showToast(message: String) = ToastUtils2.showToast(message)

    fun showMessage(message: String) = ToastUtils2.showToast(message)

    fun showStatus(msg: String, success: Boolean) {}

    fun retry() {}
}
