/*
 * Loads member-upgrade entries for a list view, either as a preview page around one entry or as a
 * numbered page. Both requests are form POSTs whose envelope is parsed into EncodeDataBean, and
 * both are bound to the view's lifecycle provider. The preview path shows and hides a loading
 * message, decodes the data into ReloadingBean items, wraps them and picks the position to select.
 * The paging path converts images, wraps the result in BasePagingBean, and reports failure as a
 * null page.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.membership.list

import app.annotation.Keep
import contract.ReloadingListPresenterContract
import app.util.JsonDataHelper
import app.http.HttpClient
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import app.support.ImageListConverter
import json.JsonUtils
import lifecycle.bind
import com.google.gson.reflect.TypeToken
import app.http.EnvelopeParser
import app.network.ErrorUtils
import mvp.BaseMvpPresenter
import me.charity.core.base.mvp.BasePagingBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

open class CollectionPresenter @Keep constructor() : BaseMvpPresenter<ReloadingListPresenterContract.View2>(), ReloadingListPresenterContract.Presenter {

    override fun loadReloadingBetween(id: Long, selectedId: Long) {
        view.showLoading("请稍后")
        // Always asks for 30 items with type 5 and state 1 around the given id; success and
        // failure are routed to the two private handlers below.
        HttpClient.postForm("/index/memberupgrade/previewPageVdAndTpnew").add("id", id).add("type", 5).add("state", 1).add("limit", 30).request(EnvelopeParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType)).bind(view.lifecycleProvider()).subscribe({ onPreviewLoaded(selectedId, it) }, { handlePreviewError(it) })
    }

    private fun onPreviewLoaded(selectedId: Long, bean: EncodeDataBean) {
        view.hideLoading()
        // The untyped bean.data is serialised back to JSON and then parsed again, and the
        // anonymous TypeToken subclass keeps the List<ReloadingBean> element type at runtime.
        val list: List<ReloadingBean> = JsonUtils.fromJson<List<ReloadingBean>>(JsonDataHelper.toJson(bean.data), object : TypeToken<List<ReloadingBean>>() {

        }.type)
        showBusinessList(selectedId, list, bean.hasprepage, bean.hasnextpage)

    }

    private fun handlePreviewError(e: Throwable) {
        view.hideLoading()
        view.showError(ErrorUtils.getErrorMessage(e))
    }

    /**
     * Example: if selectedId 7 matches the third entry, index is 2; with no match or an empty
     * list, index -1 becomes 0.
     */
    fun showBusinessList(selectedId: Long, list: List<ReloadingBean>, hasPrePage: Boolean, hasNextPage: Boolean) {
        val multitypeBeanList = list.mapTo(ArrayList()) {
            ReloadingMultitypeBean(it)
        }
        // Position of the selected item, falling back to the first one
        val index = multitypeBeanList.indexOfFirst {
            it.reloadingBean?.customBusinessId == selectedId
        }
        view.showReloadingList(if (index == -1) 0 else index, multitypeBeanList, hasPrePage, hasNextPage)
    }

    override fun loadReloadingPage(page: Int) {
        // Unlike the preview request, no loading message is shown here.
        HttpClient.postForm("/index/memberupgrade/collectionListnew").add("type", 5).add("page", page).add("limit", 30).request(EnvelopeParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType)).bind(view.lifecycleProvider()).subscribe({ onCollectionLoaded(it) }, { handleCollectionError(it) })
    }

    private fun onCollectionLoaded(bean: EncodeDataBean) {
        val reloadingList: List<ReloadingBean> = JsonUtils.fromJson<List<ReloadingBean>>(JsonDataHelper.toJson(bean.data), object : TypeToken<List<ReloadingBean>>() {

        }.type)
        val satelliteListBean = BasePagingBean<ReloadingBean>()
        satelliteListBean.data = ImageListConverter.convert(reloadingList)
        // Copies the envelope's nothing flag so the view can tell when paging has ended.
        satelliteListBean.nothing = bean.nothing
        view.showReloadingPage(satelliteListBean)
    }

    private fun handleCollectionError(e: Throwable) {
        // The error itself is dropped, and a null page is how the view learns the request failed.
        view.showReloadingPage(null)
    }
}
