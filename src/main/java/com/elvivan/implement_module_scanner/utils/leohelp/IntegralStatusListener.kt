/*
 * Reacts to integral and unlock status events from an EventCallbacks.Listener source. Completion
 * re-runs DocumentHelpUtil.retryUnlock with the stored request arguments. Dismissal hides the
 * loading view, and other errors also show a busy toast. The remaining overrides only call the
 * interface defaults.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import EventCallbacks.Listener
import document.DocumentListener
import android.app.Activity
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import toast.ToastUtil
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

//积分/解锁状态回调，完成后重新发起处理
class IntegralStatusListener(
    val token: String,
    val activity: Activity,
    val name: String,
    val type: String,
    val body: String,
    val message: String,
    val listener: DocumentListener,
    val activityRef: Ref.ObjectRef<BaseBindingActivity<*>?>
) : Listener {


    override fun onCancel() {
        super.onCancel()

    }

    override fun onDismiss(msg: String?) {
        // The shared holder must hold an activity by this point, or the !! throws.
        activityRef.element!!.hideLoadingView()
    }

    override fun onSkip() {
        super.onSkip()
    }

    override fun authFailed() {
        super.authFailed()

    }
    override fun onComplete() {
        // The constructor values pass through unchanged, so the retry repeats the same token,
        // name, type, body and message.
        DocumentHelpUtil.retryUnlock(token, activity, name, type, body, message, listener)
    }

    override fun otherError() {
        activityRef.element!!.hideLoadingView()
        ToastUtil.show("系统繁忙，请稍后再试")
    }

    override fun requestIntegralInfoFailed(throwable: Throwable) {
        super.requestIntegralInfoFailed(throwable)

    }

    override fun requestIntegralInfoSuccess(bean: IntegralInfoBean) {
        super.requestIntegralInfoSuccess(bean)

    }

    override fun unLockFailed(e: Throwable) {
        super.unLockFailed(e)

    }
}
