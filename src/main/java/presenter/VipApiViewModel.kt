package presenter

import callback.Callback
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import contract.VipApiContract
import servicecenter.ServiceCenterHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The other version's VIP centre requests, through the service centre: the packages, one package
 * by its id, a package's subscription rule, and the steps of its free trial.
 */
class VipApiViewModel {

    private var view: VipApiContract.VipApiListener? = null

    fun attachView(view: VipApiContract.VipApiListener) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    private fun goods(found: (List<GoodsListBean>) -> Unit) {
        val view = view ?: return
        ServiceCenterHolder.getUserOperateService()?.queryGoodsList(view.getMyActivity(), object : Callback<List<GoodsListBean>> {
            override fun onSuccess(data: List<GoodsListBean>) = found(data)

            override fun onError(error: Throwable) {
                this@VipApiViewModel.view?.showFailed(error.message ?: "获取套餐信息失败")
            }
        })
    }

    fun requestVipCenter() = goods { view?.onVipCenterLoaded(it) }

    /** The package [goodsId], for the page that asked as [type] (e.g. a shortcut). */
    fun subscribeGoods(goodsId: String, type: String, isOpen: Boolean) = goods { list ->
        view?.onGoodsInfo(list.firstOrNull { it.id == goodsId }, type)
    }

    /** The free trial of package [goodsId]: from today, a reminder the day before, then the first renewal. */
    fun queryGoods(goodsId: String, type: String) = goods { list ->
        val goods = list.firstOrNull { it.id == goodsId }
        view?.onRulePopWindowInfo(goods?.let { trial(it) })
    }

    fun requestPay(payType: String, goodsId: String, type: String) {
        val view = view ?: return
        ServiceCenterHolder.getUserOperateService()?.querySubscribeRule(view.getMyActivity(), goodsId, type, payType,
            object : Callback<SubscribeRuleBean> {
                override fun onSuccess(data: SubscribeRuleBean) {
                    this@VipApiViewModel.view?.onSubscribeRule(data)
                }
            })
    }

    private fun trial(goods: GoodsListBean): RulePopWindowInfoBean {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val day = Calendar.getInstance()
        val today = format.format(day.time)
        day.add(Calendar.DAY_OF_YEAR, goods.duration)
        val price = goods.price?.stripTrailingZeros()?.toPlainString() ?: goods.realPrice.toPlainString()
        return RulePopWindowInfoBean(
            currentDate = today,
            startDesc = "今日开通${goods.memberName ?: "会员"}",
            step1Desc = "到期前1天提醒",
            step2Desc = "到期自动续费${price}元",
            firstDeductTime = format.format(day.time),
            endDesc = "可随时取消"
        )
    }
}
