/*
 * Declares the same presenter and view members as AvatarUploadContract for picking, cropping and
 * uploading an image and submitting a face task. The presenter is bound to this View, which
 * supplies an Activity and receives each result.
 */
package contract

import android.app.Activity
import mvp.BasePresenter
import mvp.BaseView
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import java.io.File

class ChangeFaceContract {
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
        fun onImageSaved(
            id: String?,
            file: File
        )

        fun showTaskResult(value: ChangeFaceTaskBean?)
    }
}
