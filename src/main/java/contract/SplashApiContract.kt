package contract

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean

/** What the other version's first-launch offer asks of the service centre, and hears back. */
interface SplashApiContract {
    interface SplashApiListener : view.BaseView2 {
        fun onSubscribeRule(bean: SubscribeRuleBean?)
        fun onGoodsListLoaded(bean: GoodsListBean?, isSubscribeOpen: Boolean)
        fun onRulePopWindowInfo(bean: RulePopWindowInfoBean?)
    }
}
