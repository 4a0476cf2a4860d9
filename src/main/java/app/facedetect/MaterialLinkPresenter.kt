/*
 * Sends a link to the server's parse endpoint on an IO thread and passes the returned LinkResult
 * to the bound view. Loading is shown on subscribe and hidden in doFinally, so it clears on
 * success, error or disposal.
 */
package app.facedetect

import app.annotation.Keep
import app.network.ErrorUtils
import app.scan.LinkCallbacks
import app.http.HttpClient
import lifecycle.bindToLifecycle
import model.LinkResult
import mvp.BaseMvpPresenter
import io.reactivex.schedulers.Schedulers
import toast.ToastUtils

open class MaterialLinkPresenter @Keep constructor() : BaseMvpPresenter<LinkCallbacks.View>(),
    LinkCallbacks.Parser {

    override fun parseLink(link: String) {
        HttpClient.get("/index/taiben/getParsedLink")
            .addParam("link", link)
            .asResponse(LinkResult::class.java)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mView.showLoading("请稍后")
            }
            .doFinally { mView.hideLoading() }
            .bindToLifecycle(mView.lifecycleProvider)
            .subscribe({
                mView.showLinkResult(it)
            }, {
                // On error the view gets no result callback; the failure appears only as a toast
                // built from the throwable.
                ToastUtils.showToast(ErrorUtils.getErrorMessage(it))
            })

    }
}
