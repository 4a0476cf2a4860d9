/*
 * Posts the picture URL and model type to the server's object-detection endpoint off the main
 * thread. Each detected box with its score becomes a CountResult, and the list goes to the view as
 * JSON inside a BaseTaksBean. Failures reach the view as null.
 */
package com.elvivan.implement_module_scanner.ui.function.count

import android.os.Handler
import android.os.Looper
import app.http.HttpClient
import com.elvivan.module.bean.BaseTaksBean
import com.elvivan.module.bean.CountResult
import com.elvivan.module.bean.LocationiInfo
import com.elvivan.module.common.bean.BaiduDetectCountBean
import io.reactivex.schedulers.Schedulers
import mvp.BaseMvpPresenter
import json.JsonUtils
/** Asks the server to count the objects of [modelType] on the uploaded picture. */
class CountResultPresenter : BaseMvpPresenter<CountResultContract.View>() {

    /**
     * Callbacks run on whatever thread the request finished on, so answers hop to the main looper
     * before touching the view.
     */
    private val main = Handler(Looper.getMainLooper())

    fun requestCount(imageUrl: String, modelType: String) {
        HttpClient.post("/index/Statisticalquantity/objectDetectionApi")
            .timeout(45000L)
            .param("type", modelType)
            .param("image", imageUrl)
            .asClass(BaiduDetectCountBean::class.java)
            .subscribeOn(Schedulers.io())
            .subscribe({ bean ->
                val results = bean.results.map {
                    // Each box's left, top, width and height become Ints, and every result is
                    // tagged with the requested modelType.
                    val l = it.location
                    CountResult(LocationiInfo(l.left.toInt(), l.top.toInt(), l.width.toInt(), l.height.toInt()), modelType, it.score.toDouble())
                }
                // Serialized to JSON because the view reads the bean's result as a JSON list of
                // CountResult.
                answer(BaseTaksBean(JsonUtils.toJson(results)))
            }, { answer(null) })
    }

    /**
     * Posted to the main thread; a view detached by then gets nothing, otherwise loading hides
     * before the callback.
     */
    private fun answer(bean: BaseTaksBean?) = main.post {
        if (isViewAttached) {
            view.hideLoading()
            view.requestCountCallback(bean)
        }
    }
}
