package contract

import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.module.common.bean.CountNumBean
import com.elvivan.module.common.bean.CountNumDemoBean
import com.elvivan.module.common.bean.CountNumSampleBean
import com.elvivan.module.common.bean.IdentifyBean
import mvp.BaseView

/**
 * The camera page (CameraFragment) and its requests: the first-use experiences, the objects the
 * identify mode can recognise, the counting objects, and a counting object's samples and demos.
 */
interface CameraContract {

    interface View : BaseView {
        /** The identify objects; with showPopup the page opens its picker. */
        fun onIdentifyListLoaded(list: List<IdentifyBean>?, showPopup: Boolean)

        fun onFirstExperienceLoaded(list: List<FirstExperienceBean>?)

        /** Hands the routed identify object (or the first cached one) to the mode. */
        fun initIdentifyBean()

        /** Hands the routed counting object (or the first of the list) to the mode. */
        fun initCountNumBean()

        fun onCountSampleLoaded(list: List<CountNumSampleBean>?)

        /** Gives the camera the flash mode of the current mode's settings. */
        fun syncFlashMode()

        fun onCountDemoLoaded(list: List<CountNumDemoBean>?)

        /** The counting object groups; with showPopup the page opens its picker. */
        fun onCountListLoaded(list: List<CountNumBean>?, showPopup: Boolean)
    }

    interface Presenter {
        fun requestFirstExperience()

        fun requestIdentifyList(showPopup: Boolean)

        fun refreshCountList()

        fun requestCountList(showPopup: Boolean)

        fun requestCountSamples(countId: Int)

        fun requestCountDemo(countId: Int)
    }
}
