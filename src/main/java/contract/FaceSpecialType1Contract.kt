package contract

import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.bean.ReloadingTabBean
import mvp.BaseView

/**
 * The face-swap specials page of template type 1 (VideoFaceFragment): the special banners and the category tabs.
 */
interface FaceSpecialType1Contract {

    interface View : BaseView {

        fun showSpecialList(reloadingSpecialBeanList: List<ReloadingSpecialBean>)

        fun showCategoryTabs(slidingTabBeanList: List<ReloadingTabBean>)

        /** The banner answer as the presenter reads it (one bean), shown as the special list. */
        fun showBannerList(bean: ReloadingSpecialBean) = showSpecialList(listOf(bean))

        /** The category answer as the presenter reads it (one bean), shown as the tabs. */
        fun showCategoryList(bean: ReloadingTabBean) = showCategoryTabs(listOf(bean))
    }

    interface Presenter {

        fun loadBannerList()

        fun loadCategoryList()
    }
}
