/*
 * Wraps a VipApiViewModel. attachView hands it a listener that delegates the page's base methods
 * to the offer's view, forwards the goods, rule and trial answers, and drops the VIP-centre list.
 * subscribeGoods records isOpen before asking.
 */
package presenter

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import contract.SplashApiContract
import contract.VipApiContract
import view.BaseView2 as PageView

/** The first-launch offer's requests: those of the VIP centre, told to the offer's page. */
class PayViewModel {

    private val requests = VipApiViewModel()

    fun attachView(view: SplashApiContract.SplashApiListener) {
        requests.attachView(object : VipApiContract.VipApiListener, PageView by view {
            // The type is dropped. open is read when the answer arrives, not when the request is
            // made, so a second subscribeGoods before the first answer makes both report the newer
            // flag.
            override fun onGoodsInfo(bean: GoodsListBean?, type: String) = view.onGoodsListLoaded(bean, open)
            override fun onSubscribeRule(bean: SubscribeRuleBean?) = view.onSubscribeRule(bean)
            override fun onVipCenterLoaded(vipCenterBean: List<GoodsListBean>) {}
            override fun onRulePopWindowInfo(bean: RulePopWindowInfoBean?) = view.onRulePopWindowInfo(bean)
        })
    }

    private var open = false

    fun detachView() = requests.detachView()

    fun subscribeGoods(goodsId: String, goodsType: String, isOpen: Boolean) {
        open = isOpen
        requests.subscribeGoods(goodsId, goodsType, isOpen)
    }

    fun queryGoods(goodsId: String, type: String) = requests.queryGoods(goodsId, type)

    fun requestPay(payType: String, goodsId: String, type: String) = requests.requestPay(payType, goodsId, type)
}
