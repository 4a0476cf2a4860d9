/*
 * Sends the camera page's list requests through HttpClient and hands each parsed list to its view
 * callback. Every request passes through answer, which runs it on the io scheduler, delivers on
 * the main thread and turns a failure into null. It drops the answer once the view is detached.
 * The subscriptions are collected, so detachView can cancel the ones still running.
 */
package mvp

import app.http.HttpClient
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.module.common.bean.CountNumBean
import com.elvivan.module.common.bean.CountNumDemoBean
import com.elvivan.module.common.bean.CountNumSampleBean
import com.elvivan.module.common.bean.IdentifyBean
import contract.CameraContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The camera page's requests. A failed request answers the page with null (the page keeps what
 * it had); answers reach the page on the main thread, and none after it is detached.
 */
open class CameraPresenter : BaseMvpPresenter<CameraContract.View>(), CameraContract.Presenter {

    private val requests = CompositeDisposable()

    /**
     * The attached check comes before view is read, because the view getter throws after
     * detachView.
     */
    private fun <T : Any> Observable<List<T>>.answer(onAnswer: (List<T>?) -> Unit) {
        requests.add(
            subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (isViewAttached) onAnswer(it) }, { if (isViewAttached) onAnswer(null) })
        )
    }

    override fun requestFirstExperience() {
        // Sent with postForm, while the other requests use get.
        HttpClient.postForm("/index/Statisticalquantity/get_textin_list")
            .asList(FirstExperienceBean::class.java)
            .answer { view.onFirstExperienceLoaded(it) }
    }

    override fun requestIdentifyList(showPopup: Boolean) {
        HttpClient.get("/index/Statisticalquantity/get_identify_list")
            .asList(IdentifyBean::class.java)
            .answer { view.onIdentifyListLoaded(it, showPopup) }
    }

    /**
     * A refresh asks for the same list with the popup flag off.
     */
    override fun refreshCountList() = requestCountList(false)

    override fun requestCountList(showPopup: Boolean) {
        HttpClient.get("/index/Statisticalquantity/templateCategorylList")
            .asList(CountNumBean::class.java)
            .answer { view.onCountListLoaded(it, showPopup) }
    }

    override fun requestCountSamples(countId: Int) {
        // countId goes out as the cid parameter, and requestCountDemo sends it the same way.
        HttpClient.get("/index/Statisticalquantity/templateList")
            .addParam("cid", countId)
            .asList(CountNumSampleBean::class.java)
            .answer { view.onCountSampleLoaded(it) }
    }

    override fun requestCountDemo(countId: Int) {
        HttpClient.get("/index/template_demo/list")
            .addParam("cid", countId)
            .asList(CountNumDemoBean::class.java)
            .answer { view.onCountDemoLoaded(it) }
    }

    override fun detachView() {
        super.detachView()
        // clear disposes the running requests but, unlike dispose, leaves the container usable for
        // requests made after a later attachView.
        requests.clear()
    }
}
