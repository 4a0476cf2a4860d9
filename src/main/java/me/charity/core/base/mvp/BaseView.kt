/*
 * Adapts an Activity to the BaseView2 view contract while holding it only through a weak
 * reference. Loading indicators go to a BaseBindingActivity, and success or failure messages
 * become toasts. On construction it observes that activity's lifecycle, then detaches on destroy.
 * Accessors throw NullPointerException once the activity is gone.
 */
package me.charity.core.base.mvp

import view.BaseView2
import toast.ToastUtil
import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import me.charity.core.base.activity.BaseBindingActivity
import java.lang.ref.WeakReference

open class BaseView(activity: Activity) : BaseView2, DefaultLifecycleObserver {
    /**
     * Stays null for activities that are not a BaseBindingActivity, so onDestroy has nothing to
     * detach.
     */
    private var lifecycle: Lifecycle? = null
    var activityRef: WeakReference<Activity>? = null

    // Null when the held activity is not a BaseBindingActivity
    val baseActivity get() = activityRef?.get() as? BaseBindingActivity<*>

    override fun getMyActivity(): Activity {
        // A cleared reference fails here with a message instead of a bare NullPointerException
        // from the !! below.
        if (activityRef?.get() == null) {
            throw NullPointerException("activity can't be null")
        }
        return activityRef!!.get()!!
    }

    override fun getMyContext(): Context {
        if (activityRef?.get() == null) {
            throw NullPointerException("activity can't be null")
        }
        return activityRef!!.get()!!
    }

    override fun bindLifecycleOwner(): LifecycleOwner {
        if (activityRef?.get() == null) {
            throw NullPointerException("activity can't be null")
        }
        // A live activity that is not a BaseBindingActivity gets its own message, separate from a
        // collected one.
        return baseActivity ?: let {
            throw NullPointerException("baseActivity can't be null")
        }
    }

    /**
     * Does nothing when no BaseBindingActivity is held, as do the other loading methods.
     */
    override fun showLoading(msg: String) {
        baseActivity?.showLoadingView(msg)
    }

    override fun hideLoading() {
        baseActivity?.hideLoadingView()
    }

    override fun showLoading(msg: String, cancelEnable: Boolean) {
        baseActivity?.showLoadingView(msg, cancelEnable)
    }

    override fun showSuccess(message: String) {
        ToastUtil.showToast(message)
    }

    override fun showFailed(message: String) {
        ToastUtil.showToast(message)
    }

    init {
        // Must run before baseActivity is read, because baseActivity resolves the activity
        // through activityRef.
        activityRef = WeakReference(activity)
        val weakLifecycle = baseActivity?.lifecycle
        weakLifecycle?.addObserver(this)
        lifecycle = weakLifecycle
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Detaching lets the lifecycle release this view.
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

}
