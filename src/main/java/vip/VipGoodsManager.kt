package vip

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean

/**
 * The other version's VIP packages as its VIP centre last loaded them, with the subscription rule
 * of the chosen one; "first" is the first-purchase offer's.
 */
object VipGoodsManager {
    private var goods: List<GoodsListBean> = emptyList()
    private var rule: SubscribeRuleBean? = null
    private var firstGoods: List<GoodsListBean> = emptyList()
    private var firstRule: SubscribeRuleBean? = null

    @JvmStatic fun getGoodsList(): List<GoodsListBean> = goods
    @JvmStatic fun getSubscribeRule(): SubscribeRuleBean? = rule
    @JvmStatic fun getFirstGoodsList(): List<GoodsListBean> = firstGoods
    @JvmStatic fun getFirstSubscribeRule(): SubscribeRuleBean? = firstRule

    @JvmStatic
    fun save(list: List<GoodsListBean>, subscribeRule: SubscribeRuleBean?) {
        goods = list
        rule = subscribeRule
    }

    @JvmStatic
    fun saveFirst(list: List<GoodsListBean>, subscribeRule: SubscribeRuleBean?) {
        firstGoods = list
        firstRule = subscribeRule
    }
}
