/*
 * Loads collection entries of request type 1, either page by page or as a preview window around
 * one entry. Both loads decode the envelope's data with DataDecoder and parse it with Gson into
 * ReloadingBean rows. Subscriptions are bound to the view's lifecycle owner. The preview matches
 * its start item on customBusinessId, not on id, which sets it apart from EffectPicturePresenter.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.membership.list

import app.annotation.Keep
import contract.ReloadingListContractTwo
import app.http.HttpClient
import app.support.ImageListConverter
import codec.DataDecoder
import com.google.gson.reflect.TypeToken
import json.JsonUtils
import lifecycle.bind
import mvp.BaseMvpPresenter
import network.ErrorHelper
import app.http.EnvelopeParser
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

open class MyCollectionPresenter @Keep constructor() : BaseMvpPresenter<ReloadingListContractTwo.View2>(),
    ReloadingListContractTwo.Presenter {

    override fun loadReloadingPage(page: Int) {
        // Type 1 is the only form field that differs from EffectPicturePresenter's page request.
        // The page size is 30.
        HttpClient.postForm("/index/memberupgrade/collectionListnew")
            .add("type", 1)
            .add("page", page)
            .add("limit", 30)
            .call(EnvelopeParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .bind(view.lifecycleOwner).subscribe({
                // The payload is decoded before parsing; the TypeToken keeps the
                // List<ReloadingBean> type at runtime for Gson.
                val reloadingBeanLists = JsonUtils.fromJson<List<ReloadingBean>>(
                    DataDecoder.decode(it.data),
                    object : TypeToken<List<ReloadingBean>>() {}.type
                )
                var data = ImageListConverter.convert(reloadingBeanLists)
                val dataBean = BasePagingBean<ReloadingBean>().apply {
                    this.data = data
                    this.nothing = it.nothing
                }
                // On error, null is passed to the same view method instead of a bean.
                view.showReloadingPage(dataBean)
            }, { view.showReloadingPage(null) })
    }

    override fun loadReloadingBetween(id: Long, customBusinessId: Long) {
        view.showLoading("请稍后")
        // id goes out as the request's id field. customBusinessId is kept only to pick the start
        // position once the rows arrive.
        HttpClient.postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .add("id", id)
            .add("type", 1)
            .add("state", 1)
            .add("limit", 30)
            .call(EnvelopeParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .bind(view.lifecycleOwner).subscribe({
                // hideLoading runs before parsing, so the indicator is already gone if decoding or
                // parsing then throws.
                view.hideLoading()
                val reloadingBeanLists = JsonUtils.fromJson<List<ReloadingBean>>(
                    DataDecoder.decode(it.data),
                    object : TypeToken<List<ReloadingBean>>() {}.type
                )
                displayItems(customBusinessId,reloadingBeanLists, it.hasprepage, it.hasnextpage)
            }, {
                view.hideLoading()
                view.showError(ErrorHelper.getMessage(it))
            })
    }

    fun displayItems(
        id: Long,
        list: List<ReloadingBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        val data = list.mapTo(ArrayList()) { ReloadingMultitypeBean(it) }
        // Position of the item with the given id, or the first item if none matches
        var item = data.indexOfFirst { it.reloadingBean?.customBusinessId == id }
        // Example: customBusinessIds [3, 8] with id 8 give 1. With id 4 the result falls back to
        // 0.
        item = if (item == -1) 0 else item
        view.showReloadingList(item, data, hasPrePage, hasNextPage)
    }
}
