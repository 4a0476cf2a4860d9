// Stand-in for PictureSelector (com.luck.picture.lib) under the obfuscated names the one-function
// camera calls: the album picker, handing on to the real PictureSelector.
package vcXgkguYekQ3MVJiLvcM

import android.app.Activity
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class VH3FQnaCQQPVyieciJjL private constructor(private val selector: PictureSelector) {

    /** The album's options (PictureSelectionModel). */
    class Model(private val model: PictureSelectionModel) {
        /** setMaxSelectNum */
        fun BMyCVE9aFYkPivI3lj0e(count: Int) = apply { model.setMaxSelectNum(count) }
        /** setMinSelectNum */
        fun jHlIJFH3BJPLc09cHeHL(count: Int) = apply { model.setMinSelectNum(count) }
        /** setImageEngine */
        fun n3JY0MgVIcEjVugFel0B(engine: ImageEngine) = apply { model.setImageEngine(engine) }
        /** isDisplayCamera */
        fun kaeLIIvVa9ciavFELyPF(display: Boolean) = apply { model.isDisplayCamera(display) }
        /** setImageSpanCount */
        fun BMPkFknvaCVlJJaeaE0I(count: Int) = apply { model.setImageSpanCount(count) }
        /** forResult */
        fun CIHnBJFYljkeJ3Vk3Paq(listener: OnResultCallbackListener<LocalMedia>) = model.forResult(listener)
    }

    /** openGallery */
    fun PI03QJLXyveEFu0e3aXu(mimeType: Int) = Model(selector.openGallery(mimeType))

    companion object {
        /** create */
        @JvmStatic
        fun HklIiuMM3MQQiuv3cge3(activity: Activity) = VH3FQnaCQQPVyieciJjL(PictureSelector.create(activity))
    }
}
