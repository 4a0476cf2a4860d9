package EventCallbacks

import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean

/**
 * The steps of a points unlock: the user's points asked for, the unlock paid, the popup closed,
 * skipped or cancelled. Each step does nothing unless the listener says otherwise.
 */
interface Listener {
    fun onCancel() {}
    fun onDismiss(msg: String?) {}
    fun onSkip() {}
    fun authFailed() {}
    fun onComplete() {}
    fun otherError() {}
    fun requestIntegralInfoFailed(throwable: Throwable) {}
    fun requestIntegralInfoSuccess(bean: IntegralInfoBean) {}
    fun unLockFailed(e: Throwable) {}
}
