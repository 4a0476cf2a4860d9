/*
 * Fetches the common info from the backend when loadInfo is called and hands the parsed bean
 * straight to the view's showInfo.
 */
package app.home

import app.annotation.Keep
import app.guide.contract.InfoContract
import mvp.BaseMvpPresenter
import app.http.HttpClient
import lifecycle.AutoDispose
import com.elvivan.module.common.bean.CommonInfoBean

open class CommonInfoPresenter @Keep constructor() : BaseMvpPresenter<InfoContract.InfoView>(),
    InfoContract.InfoPresenter {
    override fun loadInfo() {
        HttpClient.get("/index/index/get_common_info")
            .asClass(CommonInfoBean::class.java)
            .to(AutoDispose.bindTo(getView().getLifecycleOwner()))
            .subscribe { bean ->
                getView().showInfo(
                    bean
                )
            }
    }
}
