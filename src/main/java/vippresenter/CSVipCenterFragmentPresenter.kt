package vippresenter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import callback.Callback
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_vip.fragment.Hilt_CSVipCenterFragment
import contract.VipCenterContract
import mvp.BaseMvpPresenter
import servicecenter.ServiceCenterHolder

/** One member level's packages in the other version's VIP centre: listed, the chosen one's price shown. */
class CSVipCenterFragmentPresenter : BaseMvpPresenter<VipCenterContract.VipCenterView>() {

    override fun attachView(view: VipCenterContract.VipCenterView) {
        super.attachView(view)
        val page = view as? Hilt_CSVipCenterFragment<*, *, *> ?: return
        val adapter = page.mPackageAdapter ?: return
        view.getGoodsList()?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            showPrice(adapter.getSelectedItem())
        }
        val activity = page.activity ?: return
        ServiceCenterHolder.getUserOperateService()?.queryGoodsList(activity, object : Callback<List<GoodsListBean>> {
            override fun onSuccess(data: List<GoodsListBean>) {
                adapter.setList(data)
                adapter.selectFirst()
                showPrice(adapter.getSelectedItem())
            }
        })
    }

    private fun showPrice(goods: GoodsListBean?) {
        if (!isViewAttached) return
        (view.getPriceView() as? TextView)?.text = goods?.realPrice?.stripTrailingZeros()?.toPlainString()
        view.getTitleText()?.text = goods?.memberName
    }
}
