package com.elvivan.implement_module_scanner.ui.function.identify

import app.http.HttpClient
import lifecycle.bind
import app.network.errorMessage
import app.route.ApiEndpoints
import app.util.UploadManager
import com.elvivan.module.bean.BaikeResult
import com.elvivan.module.bean.BaseTaksBean
import com.elvivan.module.bean.IdentifyResult
import com.elvivan.module.common.bean.IdentifyResultBean
import mvp.BaseMvpPresenter
import json.JsonUtils

/**
 * The presenter that the component creates for the identify result page: uploads the shot, then asks
 * the backend to identify it as the chosen category (its routeParamId); the candidates reach the page
 * as the task's result, a JSON list of IdentifyResult.
 */
class IdentifyResultPresenter : BaseMvpPresenter<IdentifyContracts.IdentifyView>(), IdentifyContracts.IdentifyPresenter {

    override fun startIdentify(path: String, routeParamId: String) {
        UploadManager.getInstance().upload(path, object : UploadManager.UploadCallback {
            override fun onSuccess(url: String) = identify(url, routeParamId)

            override fun onFailed(message: String) {
                if (isViewAttached) view.onMessage(message)
            }
        })
    }

    private fun identify(url: String, routeParamId: String) {
        if (!isViewAttached) return
        HttpClient.post(ApiEndpoints.IDENTIFY)
            .addParam("route", routeParamId)
            .addParam("params[image]", url)
            .asClass(IdentifyResultBean::class.java)
            .bind(view.lifecycle)
            .subscribe({ bean ->
                val results = bean.result.orEmpty().map {
                    IdentifyResult(it.name, it.score, BaikeResult(it.baike_info?.description, it.baike_info?.image_url, it.baike_info?.baike_url))
                }
                view.requestSuccess(BaseTaksBean(JsonUtils.toJson(results)))
            }, { view.onMessage(it.errorMessage) })
    }
}
