package contract

import com.elvivan.lib_vip.bean.IntegeralBean

/** A points pay popup and what its presenter reports back. */
interface PayContract {
    interface View : view.BaseView2 {
        fun paySuccess()

        fun onGoodsLoaded(integeralBean: IntegeralBean?)
    }
}
