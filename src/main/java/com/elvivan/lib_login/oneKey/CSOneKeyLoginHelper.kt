/*
 * Runs one-key login for an activity and reports a boolean outcome. At construction it observes
 * the lifecycle of a BaseBindingActivity. startOneKeyLogin checks availability, shows loading and
 * requests auth from OneKeyLoginManager. On success it pulls a token from the JSON result and
 * passes it to a LoginPresenter that has this helper attached as its view. LoginView callbacks
 * such as onOneKeySuccess and onOneKeyFailed hide loading and forward the outcome, so set the
 * callback before starting. The activity is held weakly, and on destroy the presenter detaches and
 * the observer is removed.
 */
package com.elvivan.lib_login.oneKey

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import login.LoginPresenter
import login.LoginView
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import loginutil.isOneKeyLoginAvailable
import loginutil.showOneKeyLoginUnavailable
import me.charity.core.base.activity.BaseBindingActivity
import org.json.JSONObject
import toast.ToastUtil
import java.lang.ref.WeakReference

/**
 * 一键登录辅助类
 *  负责处理一键登录相关的逻辑
 */
class CSOneKeyLoginHelper(activity: Activity) : LoginView, DefaultLifecycleObserver {
    /**
     * Lazy, so the presenter is created and attached to this helper only when first read.
     */
    private val presenterLazy = lazy { LoginPresenter<LoginView>().apply { attachView(this@CSOneKeyLoginHelper) } }

    private var activityRef: WeakReference<Activity>? = WeakReference(activity)
    private var lifecycle: Lifecycle? = null
    private var resultCallback: ((success: Boolean) -> Unit)? = null


    init {
        // Reads activityRef, so it must stay below that declaration; a plain Activity yields a
        // null lifecycle, no observer is added and onDestroy never runs.
        lifecycle = baseActivity?.lifecycle
        lifecycle?.addObserver(this)
    }

    private val presenter: LoginPresenter<LoginView> get() = presenterLazy.value
    private val baseActivity: BaseBindingActivity<*>? get() = activityRef?.get() as? BaseBindingActivity<*>

    //region 回调方法
    override fun showLoading(msg: String) {
        baseActivity?.showLoadingView(msg)
    }

    override fun showLoading(msg: String, flag: Boolean) {
        baseActivity?.showLoadingView(msg, flag)
    }

    override fun hideLoading() {
        baseActivity?.hideLoadingView()
    }

    override fun showFailed(message: String) {
        ToastUtil.showToast(message)
    }

    override fun showSuccess(message: String) {
        ToastUtil.showToast(message)
    }

    override fun onOneKeySuccess() {
        hideLoading()
        resultCallback?.invoke(true)
    }

    override fun onOneKeyFailed() {
        hideLoading()
        resultCallback?.invoke(false)
    }

    override fun showDefaultLoading() {
        showLoading("")
    }

    override fun onLoginCancel() {}

    override fun getMyContext(): Context {
        // Throws once the weakly held activity has been collected.
        return activityRef?.get() ?: throw NullPointerException("activity can't be null")
    }

    override fun getMyActivity(): Activity {
        return activityRef?.get() ?: throw NullPointerException("activity can't be null")
    }

    override fun bindLifecycleOwner(): LifecycleOwner {
        activityRef?.get() ?: throw NullPointerException("activity can't be null")
        baseActivity ?: throw NullPointerException("baseActivity can't be null")
        // A live activity that is not a BaseBindingActivity still throws at the check above.
        return baseActivity!!
    }

    //endregion 回调方法

    fun setResultCallback(callback: ((success: Boolean) -> Unit)?): CSOneKeyLoginHelper {
        resultCallback = callback
        return this
    }

    // The same calls under the names the ring-back subscribe page uses.
    fun setLoginCallback(callback: ((success: Boolean) -> Unit)?) = setResultCallback(callback)

    fun startLogin() = startOneKeyLogin()

    /**
     * 开始一键登录
     */
    fun startOneKeyLogin() {
        // When unavailable, failure is reported at once without ever showing loading.
        if (!isOneKeyLoginAvailable()) {
            showOneKeyLoginUnavailable(myContext)
            resultCallback?.invoke(false)
            return
        }
        showLoading("")
        OneKeyLoginManager.getInstance().loginAuth { code, result ->
            onLoginAuthResult(code, result)
        }
    }

    // 获取 token 登录
    private fun onLoginAuthResult(code: Int, result: String?) {
        // Only code 1000 proceeds; any other code reports failure and hides loading.
        if (code == 1000) {
            val token = try {
                // optString gives an empty string for a missing key, and an unparseable result is
                // caught and becomes null, so both fail at the empty check.
                JSONObject(result).optString("token")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (token.isNullOrEmpty()) {
                hideLoading()
                resultCallback?.invoke(false)
            } else {
                // Loading stays visible here; it is hidden in onOneKeySuccess or onOneKeyFailed.
                presenter.login(token, 2, false)
            }
        } else {
            resultCallback?.invoke(false)
            hideLoading()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Reading presenter here creates it if login never ran, just to detach it.
        presenter.detachView()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }
}
