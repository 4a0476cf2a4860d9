/*
 * Loads collection items of type 3 for a list page and a preview page. Both requests post a form,
 * parse the envelope as an EncodeDataBean, decode its data field into a ReloadingBean list, and
 * deliver the result to the view, bound to its lifecycle owner. A failed page load gives the view
 * null. The preview load shows a loading view, hides it on both outcomes, and turns a failure into
 * a message.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.membership.list

import app.annotation.Keep
import app.support.ImageListConverter
import codec.DataDecoder
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import contract.ReloadingListContract
import app.http.HttpClient
import json.JsonUtils
import lifecycle.bind
import me.charity.core.base.mvp.BasePagingBean
import mvp.BaseMvpPresenter
import network.ErrorHelper
import app.http.EnvelopeParser
import com.google.gson.reflect.TypeToken
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The collected picture-face items (collection type 3, as ChangeFacePresenter files a ctype-3 item):
 * pages of the collection, and the items around a tapped one for the preview screen.
 */
open class FaceCollectionPresenter @Keep constructor() : BaseMvpPresenter<ReloadingListContract.View2>(),
    ReloadingListContract.Presenter {

    /**
     * page is sent as given, with a fixed limit of 30 items per request.
     */
    override fun loadReloadingPage(page: Int) {
        HttpClient.postForm("/index/memberupgrade/collectionListnew")
            .add("type", 3)
            .add("page", page)
            .add("limit", 30)
            .call(EnvelopeParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .bind(view.lifecycleOwner).subscribe({
                // it.data is decoded by DataDecoder into JSON text, which is then read as a
                // ReloadingBean list; the TypeToken keeps the element type.
                val list = JsonUtils.fromJson<List<ReloadingBean>>(
                    DataDecoder.decode(it.data),
                    object : TypeToken<List<ReloadingBean>>() {}.type
                )
                val dataBean = BasePagingBean<ReloadingBean>().apply {
                    data = ImageListConverter.convert(list)
                    // The end-of-list flag comes from the envelope data, not from the list's size.
                    nothing = it.nothing
                }
                view.showReloadingPage(dataBean)
            }, { view.showReloadingPage(null) })
    }

    /**
     * customBusinessId is not sent; it only picks the starting position. The request carries id,
     * state 1 and limit 30.
     */
    override fun loadReloadingBetween(id: Long, customBusinessId: Long) {
        view.showLoading("请稍后")
        HttpClient.postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .add("id", id)
            .add("type", 3)
            .add("state", 1)
            .add("limit", 30)
            .call(EnvelopeParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .bind(view.lifecycleOwner).subscribe({
                view.hideLoading()
                val list = JsonUtils.fromJson<List<ReloadingBean>>(
                    DataDecoder.decode(it.data),
                    object : TypeToken<List<ReloadingBean>>() {}.type
                )
                val data = list.mapTo(ArrayList()) { bean -> ReloadingMultitypeBean(bean) }
                // The tapped item's position by customBusinessId, or the first item.
                val index = data.indexOfFirst { bean -> bean.reloadingBean?.customBusinessId == customBusinessId }
                // Example: items with customBusinessId 7, 9 and 12, tapped id 9, start at 1; if no
                // item has 9, the list starts at 0. hasprepage and hasnextpage pass through
                // unchanged.
                view.showReloadingList(if (index == -1) 0 else index, data, it.hasprepage, it.hasnextpage)
            }, {
                view.hideLoading()
                view.showError(ErrorHelper.getMessage(it))
            })
    }
}
