/*
 * Requests purchased videos with business_type 2 page by page, 30 per page, while the view's
 * lifecycle owner is active. The encoded payload is decoded with DataDecoder and parsed by Gson
 * into ReloadingBean rows. These are passed through ImageListConverter and wrapped with the
 * envelope's nothing flag in a BasePagingBean. Any error ends in showReloadingPage(null).
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.membership.list

import app.annotation.Keep
import contract.ReloadingPageContract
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

class PurchasedVideoSpecialPresenter @Keep constructor(): BaseMvpPresenter<ReloadingPageContract.View>(),
    ReloadingPageContract.Presenter {
    override fun loadReloadingPage(page: Int) {
        // The only difference from PurchasedVideoListPresenter's request is the added
        // business_type field.
        HttpClient.postForm("/index/face/purchasedVideoListSpecial")
            .add("page", page)
            .add("limit", 30)
            .add("business_type", 2)
            .call(EnvelopeParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .bind(view.lifecycleOwner).subscribe({
                // DataDecoder must run first; Gson cannot read the encoded data string directly.
                val reloadingBeanLists = JsonUtils.fromJson<List<ReloadingBean>>(
                    DataDecoder.decode(it.data),
                    object : TypeToken<List<ReloadingBean>>() {}.type
                )
                var data = ImageListConverter.convert(reloadingBeanLists)
                val dataBean = BasePagingBean<ReloadingBean>().apply {
                    this.data = data
                    this.nothing = it.nothing
                }
                view.showReloadingPage(dataBean)
            },{
                // The view gets null rather than an empty page, so it has to treat null as a
                // failed load.
                view.showReloadingPage(null)
            })
    }
}
