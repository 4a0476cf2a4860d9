package contract

import com.elvivan.lib_common_new.bean.ReloadingBean
import mvp.BaseView

/** The filing-info page: the app's record entries (ICP filing and the like), each opening its page. */
interface FilingInfoContract {
    interface View : BaseView {
        fun showFilingInfo(cardData: MutableList<ReloadingBean>?)
    }
}
