package contract

import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.bean.ReloadingTabBean
import mvp.BaseView

/**
 * The face-swap specials page of template type 2 (PictureSingingFragment): the special banners and the category tabs.
 */
interface FaceSpecialType2Contract {

    interface View : BaseView {

        fun onSpecialDataLoaded(reloadingSpecialBeanList: List<ReloadingSpecialBean>)

        fun onSlidingTabDataLoaded(slidingTabBeanList: List<ReloadingTabBean>)

        /** The banner answer as the presenter reads it, shown as the special list. */
        fun showBannerList(list: List<ReloadingSpecialBean>) = onSpecialDataLoaded(list)

        /** The category answer as the presenter reads it, shown as the tabs. */
        fun showCategoryList(list: List<ReloadingTabBean>) = onSlidingTabDataLoaded(list)
    }

    interface Presenter {

        fun loadBannerList()

        fun loadCategoryList()
    }
}
