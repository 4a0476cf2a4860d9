package contract

import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.module.common.bean.CountNumBean
import com.elvivan.module.common.bean.CountNumDemoBean
import com.elvivan.module.common.bean.CountNumSampleBean
import com.elvivan.module.common.bean.IdentifyBean
import mvp.BaseView

/**
 * A camera page's counting and identify lists (app.camera.presenter.CameraCountPresenter): the
 * first-use experiences, the identify objects, the counting objects and a counting object's
 * samples and demos. A failed first-use load answers null.
 */
interface CameraCountContract {

    interface View : BaseView {
        fun showTextinList(list: List<FirstExperienceBean>?)

        fun showIdentifyList(list: List<IdentifyBean>, isFirst: Boolean)

        fun showCountNumList(list: List<CountNumBean>, isFirst: Boolean)

        fun showTemplates(list: List<CountNumSampleBean>)

        fun showDemoList(list: List<CountNumDemoBean>)
    }

    interface Presenter {
        fun loadTextinList()

        fun loadIdentifyList(isFirst: Boolean)

        fun loadTemplateCategoryList(isFirst: Boolean)

        fun loadTemplateList(cId: Int)

        fun loadDemoList(cId: Int)
    }
}
