/*
 * Presenter/view contract for a scan flow, with the presenter bound to ScanView through
 * BasePresenter. ScanView receives updates on image checks, task creation, state, progress,
 * results, membership, empty states, retries and errors.
 */
package app.scan

import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.scan.bean.EffectPictureTaskResultBean
import photostyle.PhotoStyleResultBean
import mvp.BasePresenter
import mvp.BaseView

class ScanContract {
    /**
     * Only the start source is non-null; task ids and paths may arrive null.
     */
    interface ScanPresenter : BasePresenter<ScanView> {
        fun onStart(source: String)
        fun onCancel(taskId: String?)
        fun onRetry(taskId: String?)
        fun onPick(path: String?)
        fun onSwap(primary: String?, secondary: String?)
        fun onRemove(primary: String?)
        fun onCompare(primary: String?, secondary: String?)
    }

    /**
     * showError and hideLoading redeclare BaseView members; the other callbacks are specific to
     * scanning.
     */
    interface ScanView : BaseView {
        fun onImageChecked(imageDesPath: String)
        fun onTaskCreated(taskId: String)
        fun showState(state: PhotoStyleResultBean)
        fun showProgress()
        fun showResult(result: EffectPictureTaskResultBean)
        override fun showError(message: String)
        fun showMemberStatus(status: CheckMemberBean?)
        fun showEmpty()
        fun showRetry()
        override fun hideLoading()
    }
}
