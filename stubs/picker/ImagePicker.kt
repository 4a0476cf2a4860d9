// Stand-in for PictureSelector's builder (com.luck.picture.lib) under the renamed names the other
// version's camera calls: the album picker, handing on to the real PictureSelector; the picked
// pictures' paths reach the listener.
package picker

import android.app.Activity
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

interface PickResultListener {
    fun onResult(paths: List<String>)
    fun onCancel()
}

class ImagePicker private constructor(private val selector: PictureSelector) {

    class Model(private val model: PictureSelectionModel) {
        fun setMaxSelectNum(count: Int) = apply { model.setMaxSelectNum(count) }
        fun setMinSelectNum(count: Int) = apply { model.setMinSelectNum(count) }
        fun setImageEngine(engine: ImageEngine) = apply { model.setImageEngine(engine) }
        fun isDisplayCamera(display: Boolean) = apply { model.isDisplayCamera(display) }
        fun setImageSpanCount(count: Int) = apply { model.setImageSpanCount(count) }

        fun forResult(listener: PickResultListener) = model.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                listener.onResult(result.orEmpty().map { it.availablePath })
            }

            override fun onCancel() = listener.onCancel()
        })
    }

    fun openGallery(mimeType: Int) = Model(selector.openGallery(mimeType))

    companion object {
        @JvmStatic
        fun create(activity: Activity) = ImagePicker(PictureSelector.create(activity))

        @JvmStatic
        fun create(fragment: Fragment) = ImagePicker(PictureSelector.create(fragment))
    }
}
