package contract

import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.BaseView

/** One tab of the scene lists: its templates page by page (null: the page failed to load). */
interface SenceListContract {
    interface IView : BaseView {
        fun showSenceList(bean: BasePagingBean<CSReloadingMultitypeBean>?)
    }
}
