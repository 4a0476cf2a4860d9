package contract

import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.BaseView

/** A topic's page: its templates page by page (null: the page failed to load). */
interface ReloadingSpecialContract {
    interface View : BaseView {
        fun onPageLoaded(data: BasePagingBean<CSReloadingMultitypeBean>?)
    }
}
