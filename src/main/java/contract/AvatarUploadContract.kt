/*
 * Declares the presenter and view pair for picking, cropping and uploading an image and then
 * submitting a face task. The presenter is bound to this View, which supplies its Activity and
 * receives the preview, cancel, saved-image and task-result callbacks.
 */
package contract

import android.app.Activity
import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import java.io.File

class AvatarUploadContract {
    interface Presenter : BasePresenter<View> {
        fun pickImage()
        fun uploadImage(file: File?)
        fun submitFaceTask(
            faceImg: String,
            faceName: String,
            file: File
        )

        fun cropImage(
            file: File?,
            id: Long
        )
    }

    interface View : BaseView {
        val activity: Activity
        fun showPreview(file: File)
        fun onPickCancelled()
        /**
         * The id may be null while file never is, so an implementation must handle a missing id.
         */
        fun onImageSaved(
            id: String?,
            file: File
        )

        fun showTaskResult(value: ChangeFaceTaskBean?)
    }
}
