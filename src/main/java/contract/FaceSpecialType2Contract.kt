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

        /** The banner answer as the presenter reads it (one bean), shown as the special list. */
        fun showBannerList(bean: ReloadingSpecialBean) = onSpecialDataLoaded(listOf(bean))

        /** The category answer as the presenter reads it (one bean), shown as the tabs. */
        fun showCategoryList(bean: ReloadingTabBean) = onSlidingTabDataLoaded(listOf(bean))
    }

    interface Presenter {

        fun loadBannerList()

        fun loadCategoryList()
    }
}
