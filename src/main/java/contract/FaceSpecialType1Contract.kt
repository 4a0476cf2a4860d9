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

        /** The banner answer as the presenter reads it, shown as the special list. */
        fun showBannerList(list: List<ReloadingSpecialBean>) = showSpecialList(list)

        /** The category answer as the presenter reads it, shown as the tabs. */
        fun showCategoryList(list: List<ReloadingTabBean>) = showCategoryTabs(list)
    }

    interface Presenter {

        fun loadBannerList()

        fun loadCategoryList()
    }
}
