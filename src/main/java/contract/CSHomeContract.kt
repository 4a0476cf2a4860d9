package contract

import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.module.common.bean.AppVersionBean
import mvp.BaseView

/** The other version's home tab: its banners, its function tiles and the update offer. */
interface CSHomeContract {
    interface View : BaseView {
        fun showBannerList(bannerBeanList: MutableList<ReloadingBean>)
        fun showFunctionList(list: MutableList<ReloadingBean>)
        fun showUpdateDialog(appVersionBean: AppVersionBean)
    }
}
