package vippresenter

import android.app.Activity
import callback.Callback
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import contract.RealmInstance
import mvp.BaseMvpPresenter
import servicecenter.ServiceCenterHolder

/** The web VIP centre's packages, which its page asks for through the JS bridge. */
class CSVipH5Presenter : BaseMvpPresenter<RealmInstance.VipView>() {

    fun refreshGoodsList() {
        val activity = view as? Activity ?: return
        ServiceCenterHolder.getUserOperateService()?.queryGoodsList(activity, object : Callback<List<GoodsListBean>> {
            override fun onSuccess(data: List<GoodsListBean>) {
                if (isViewAttached) view.onVipCenterLoaded(data.toMutableList())
            }

            override fun onError(error: Throwable) {
                if (isViewAttached) view.showFailed(error.message ?: "获取套餐信息失败")
            }
        })
    }
}
