package contract

import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.bean.ReloadingTabBean
import mvp.BaseView

/**
 * The face-swap specials page of template type 3 (PictureFaceFragment): the special banners and the category tabs.
 */
interface FaceSpecialType3Contract {

    interface View : BaseView {

        fun showSpecialBeans(reloadingSpecialBeanList: List<ReloadingSpecialBean>)

        fun setTabList(slidingTabBeanList: List<ReloadingTabBean>)

        /** The banner answer as the presenter reads it, shown as the special list. */
        fun showBannerList(list: List<ReloadingSpecialBean>) = showSpecialBeans(list)

        /** The category answer as the presenter reads it, shown as the tabs. */
        fun showCategoryList(list: List<ReloadingTabBean>) = setTabList(list)
    }

    interface Presenter {

        fun loadBannerList()

        fun loadCategoryList()
    }
}
