package contract

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean

/** What the other version's VIP centre asks of the service centre, and hears back. */
interface VipApiContract {
    interface VipApiListener : view.BaseView2 {
        fun onGoodsInfo(bean: GoodsListBean?, type: String)
        fun onSubscribeRule(bean: SubscribeRuleBean?)
        fun onVipCenterLoaded(vipCenterBean: List<GoodsListBean>)
        fun onRulePopWindowInfo(bean: RulePopWindowInfoBean?)
    }
}
