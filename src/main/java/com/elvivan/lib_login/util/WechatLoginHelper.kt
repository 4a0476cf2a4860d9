/*
 * Turns an Activity into the LoginView that LoginPresenter drives. It holds the activity weakly,
 * sends loading indicators to it only when it is a BaseBindingActivity, shows messages as toasts,
 * and reports the login result through a boolean callback. Building it registers it on that
 * activity's lifecycle, and onDestroy detaches the presenter and unregisters it.
 */
package com.elvivan.lib_login.util

import toast.ToastUtil
import login.LoginPresenter
import login.LoginView
import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import me.charity.core.base.activity.BaseBindingActivity

/**
 * 微信登录辅助类
 */
class WechatLoginHelper(activity: Activity) : LoginView, DefaultLifecycleObserver {

    private var activityRef: WeakReference<Activity>? = null
    private var lifecycle: Lifecycle? = null

    // 检查Activity引用并安全转换为BaseBindingActivity
    private val activityLazy: Lazy<BaseBindingActivity<*>?> = lazy {
        // The cast is worked out once on first access and then cached. A non-BaseBindingActivity
        // therefore gives null for good, and a weak reference already cleared at first access
        // throws here.
        if (activityRef!!.get()!! is BaseBindingActivity<*>) {
            return@lazy activityRef!!.get()!! as BaseBindingActivity<*>
        }
        return@lazy null
    }

    // 登录结果回调
    private var callback: ((success: Boolean) -> Unit)? =
        null

    // 创建Presenter实例（懒加载）
    private val presenterLazy: Lazy<LoginPresenter<LoginView>> = lazy {
        val presenter = LoginPresenter<LoginView>()
        presenter.attachView(this)
        presenter
    }

    init {
        this.activityRef = WeakReference(activity)
        // Only a BaseBindingActivity supplies a lifecycle; any other activity gets no observer, so
        // onDestroy is never called.
        lifecycle = getBaseActivity()?.lifecycle
        lifecycle?.addObserver(this)
    }

    fun setCallback(callback: ((success: Boolean) -> Unit)?): WechatLoginHelper {
        this.callback = callback
        return this
    }

    private fun getBaseActivity(): BaseBindingActivity<*>? {
        return activityLazy.value
    }

    fun attachPresenter() {
        // This throws when the activity is not a BaseBindingActivity. It also creates the
        // presenter on first use, which attaches this helper as its view.
        getPresenter().setActivity(getBaseActivity()!!)
    }

    override fun bindLifecycleOwner(): LifecycleOwner {
        if (activityRef?.get() == null) throw NullPointerException("activity can't be null")
        // This throws even for a live activity that is not a BaseBindingActivity.
        return getBaseActivity() ?: throw NullPointerException("baseActivity can't be null")
    }

    override fun getMyActivity(): Activity {
        if (activityRef?.get() == null) throw NullPointerException("activity can't be null")
        return activityRef?.get() as Activity
    }

    override fun getMyContext(): Context {
        if (activityRef?.get() == null) throw NullPointerException("activity can't be null")
        return activityRef?.get() as Context
    }

    override fun hideLoading() {
        getBaseActivity()?.hideLoadingView()
    }

    override fun onCancel() {

    }

    override fun onRetry() {

    }

    private fun getPresenter(): LoginPresenter<LoginView> {
        return presenterLazy.value
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // If the presenter was never used, this call creates it only to detach it.
        getPresenter().detachView()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    override fun onLoginFailed() {
        hideLoading()
        // The callback may be null; setCallback returns this so that calls can be chained.
        callback?.invoke(false)
    }

    override fun showFailed(message: String) {
        ToastUtil.showMessage(message)
    }

    override fun showLoading(msg: String) {
        getBaseActivity()?.showLoadingView(msg)
    }

    override fun showLoading(msg: String, cancelable: Boolean) {
        getBaseActivity()?.showLoadingView(msg, cancelable)
    }

    override fun showSuccess(message: String) {
        ToastUtil.showMessage(message)
    }

    // region --- 登录回调处理 ---
    override fun onLoginSuccess() {
        hideLoading()
        // 通知外部登录成功
        callback?.invoke(true)
    }


}
