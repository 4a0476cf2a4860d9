/*
 * Loads the purchased video list one page at a time. The response is decoded by DataDecoder and
 * parsed by Gson into ReloadingBean rows, which ImageListConverter then converts. The result is
 * wrapped in a BasePagingBean for showPagedResult. The subscription is tied to attachedView's
 * lifecycle owner, and any failure reports null.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.membership.list

import app.annotation.Keep
import contract.PagingFetchContract
import app.http.HttpClient
import app.support.ImageListConverter
import codec.DataDecoder
import com.google.gson.reflect.TypeToken
import json.JsonUtils
import lifecycle.bind
import mvp.BaseMvpPresenter
import app.http.EnvelopeParser
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import me.charity.core.base.mvp.BasePagingBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

open class PurchasedVideoListPresenter @Keep constructor() : BaseMvpPresenter<PagingFetchContract.View2>(),
    PagingFetchContract.Presenter {
    override fun loadPagingPage(page: Int) {
        // This sends no business_type, unlike PurchasedVideoSpecialPresenter, which posts to the
        // same endpoint.
        HttpClient.postForm("/index/face/purchasedVideoListSpecial")
            .add("page", page)
            .add("limit", 30)
            .call(EnvelopeParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .bind(attachedView.lifecycleOwner).subscribe({
                val reloadingBeanLists = JsonUtils.fromJson<List<ReloadingBean>>(
                    DataDecoder.decode(it.data),
                    object : TypeToken<List<ReloadingBean>>() {}.type
                )
                // The converted list, not the raw parse, becomes the page data.
                var data = ImageListConverter.convert(reloadingBeanLists)
                val dataBean = BasePagingBean<ReloadingBean>().apply {
                    this.data = data
                    // nothing is copied from the envelope as it stands.
                    this.nothing = it.nothing
                }
                attachedView.showPagedResult(dataBean)
            },{
                attachedView.showPagedResult(null)
            })
    }
}
