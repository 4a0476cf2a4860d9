package contract

import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.bean.ReloadingTabBean
import mvp.BaseView

/**
 * The effect-avatar page (EffectAvatarFragment, template type 4): its special banners and its
 * category tabs.
 */
interface EffectAvatarContract {
    interface View : BaseView {
        fun onTabBeansLoaded(slidingTabBeanList: List<ReloadingTabBean>)
        fun onSpecialListLoaded(reloadingSpecialBeanList: List<ReloadingSpecialBean>)
    }

    interface Presenter {
        fun requestSpecials()
        fun requestTabs()
    }
}
