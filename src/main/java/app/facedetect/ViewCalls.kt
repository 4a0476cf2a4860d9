package app.facedetect

import app.scan.ScanContract
import me.charity.core.base.activity.BaseBindingActivity
import mvp.BaseView

/** A request of the effect page failed: its message is shown. */
internal fun ScanContract.ScanView.showFailure(message: String) = showMessage(message)

/** The loading dialog of the effect page closes (the page's own hideLoading shows the failure popup). */
internal fun ScanContract.ScanView.dismissProgress() {
    (this as? BaseBindingActivity<*>)?.dismissLoadingView()
}

/** The request's answer parsed as [clazz] out of the app's response envelope. */
internal fun <T : Any> app.http.Request.asResponse(clazz: Class<T>) = asClass(clazz)
