/*
 * Fetches several counting-related lists from the server and passes each result to the bound view.
 * Each load method builds one HTTP request through HttpClient and maps the response body to a bean
 * class. It ties the subscription to the view's lifecycle owner and routes success or failure back
 * to the view. The isFirst flag decides whether a loading spinner is shown, and it is also passed
 * on to the view.
 */
package app.camera.presenter

import app.network.ApiHelper
import com.elvivan.export_module_camera.bean.FirstExperienceBean
import com.elvivan.module.common.bean.CountNumBean
import com.elvivan.module.common.bean.CountNumDemoBean
import com.elvivan.module.common.bean.CountNumSampleBean
import com.elvivan.module.common.bean.IdentifyBean
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.life
import contract.CameraCountContract
import app.http.HttpClient
import javax.inject.Inject
import mvp.BaseMvpPresenter

class CameraCountPresenter @Inject constructor() :
    BaseMvpPresenter<CameraCountContract.View>(),
    CameraCountContract.Presenter {

    /**
     * Sends a form POST. On failure the view receives null rather than an error message, so
     * showTextinList has to accept null.
     */
    override fun loadTextinList() {
        HttpClient.postForm("/index/Statisticalquantity/get_textin_list")
            .responseAs(FirstExperienceBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe(
                { textinList -> view.showTextinList(textinList) },
                { throwable -> view.showTextinList(null) }
            )
    }

    override fun loadIdentifyList(isFirst: Boolean) {
        if (isFirst) {
            // Only a first load shows the spinner, but hideLoading runs on every outcome, so the
            // view's hideLoading must tolerate being called when no spinner is visible.
            view.showLoading("")
        }
        // Binds the subscription to mvpView's lifecycle owner through RxLife.to rather than the
        // life() extension the other loaders use.
        HttpClient.get("/index/Statisticalquantity/get_identify_list")
            .responseAs(IdentifyBean::class.java)
            .to(RxLife.to(mvpView.getLifecycleOwner()))
            .subscribe(
                { identifyList ->
                    view.hideLoading()
                    // isFirst is forwarded so the view can tell a first load from a later one.
                    mvpView.showIdentifyList(identifyList, isFirst)
                },
                { throwable ->
                    view.hideLoading()
                    // ApiHelper turns the throwable into a message the view can display.
                    view.showError(ApiHelper.getErrorMessage(throwable))
                }
            )
    }

    override fun loadTemplateCategoryList(isFirst: Boolean) {
        if (isFirst) {
            view.showLoading("")
        }
        HttpClient.get("/index/Statisticalquantity/templateCategorylList")
            .responseAs(CountNumBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe(
                { categoryList ->
                    view.hideLoading()
                    view.showCountNumList(categoryList, isFirst)
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ApiHelper.getErrorMessage(throwable))
                }
            )
    }

    /**
     * This loader shows the spinner on every call, and cId is sent as the cid query parameter to
     * pick the category.
     */
    override fun loadTemplateList(cId: Int) {
        mvpView.showLoading("")

        HttpClient.get("/index/Statisticalquantity/templateList")
            .addParam("cid", cId)
            .responseAs(CountNumSampleBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe(
                { list ->
                    mvpView.hideLoading()
                    mvpView.showTemplates(list)
                },
                { throwable ->
                    mvpView.showError(ApiHelper.getErrorMessage(throwable))
                    // Here the error is shown before the spinner is hidden, the reverse of the
                    // order in the other loaders.
                    mvpView.hideLoading()
                }
            )
    }

    /**
     * Has the same shape as loadTemplateList but calls the template demo endpoint, returning demo
     * entries for category cId.
     */
    override fun loadDemoList(cId: Int) {
        view.showLoading("")

        HttpClient.get("/index/template_demo/list")
            .addParam("cid", cId)
            .responseAs(CountNumDemoBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe(
                { demoList ->
                    view.hideLoading()
                    view.showDemoList(demoList)
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ApiHelper.getErrorMessage(throwable))
                }
            )
    }
}
