package contract

import base.BasePresenter
import base.BaseView
import com.elvivan.export_module_function.bean.EquityInfoBean

class EquityContract {
    interface Presenter : BasePresenter<View> {
        /**
         * equityId may be null here and in loadEquityDetail; redeemCode may not.
         */
        fun redeemEquity(
            redeemCode: String,
            equityId: String?
        )

        fun loadEquityDetail(equityId: String?)
    }

    interface View : BaseView {
        /**
         * info is never null.
         */
        fun showEquityInfo(info: EquityInfoBean)
    }
}
