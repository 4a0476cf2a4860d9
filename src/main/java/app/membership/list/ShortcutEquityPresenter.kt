/*
 * Redeems an equity code and, for coupon type "3", rebuilds the app's dynamic launcher shortcuts
 * before showing the result. The chain runs from redeemEquity to onEquityCodeResult, then to
 * updateShortcuts, which fetches the shortcut list. downloadShortcutImages then re-downloads each
 * icon, and uploadShortcuts runs once every download has completed. Each branch after a successful
 * redemption ends with hideLoading and showEquityInfo, while a failed redemption shows an error
 * instead. loadEquityDetail is a separate call whose response is discarded.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.membership.list

import app.annotation.Keep
import contract.EquityContract
import app.util.FileStorage
import util.ShortcutHelper
import app.http.HttpClient
import android.content.pm.ShortcutInfo
import android.os.Build
import androidx.annotation.RequiresApi
import com.elvivan.export_module_function.bean.EquityInfoBean
import com.elvivan.module.common.bean.ShortCutInfoBean
import utils.FileUtils
import lifecycle.bind
import app.http.EnvelopeParser
import app.network.ErrorUtils
import io.reactivex.Observable
import mvp.BaseMvpPresenter
import java.util.ArrayList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

open class ShortcutEquityPresenter @Keep constructor() : BaseMvpPresenter<EquityContract.View2>(), EquityContract.Presenter {

    override fun redeemEquity(equityCode: String, couponType: String?) {
        view.showMessage("请稍后")
        HttpClient.postForm("/index/member/uesEquityCode").add("code", equityCode).add("coupon_type", couponType).request(EnvelopeParser<EquityInfoBean>(typeOf<EquityInfoBean>().javaType)).bind(view.lifecycleProvider()).subscribe({ onEquityCodeResult(couponType, it) }, { handleEquityCodeError(it) })
    }

    private fun onEquityCodeResult(couponType: String?, bean: EquityInfoBean) {
        // Coupon type "3" also refreshes the launcher shortcuts before showing the result
        if (!couponType.isNullOrEmpty() && couponType == "3") {
            // The loading state stays up here and is only cleared at the end of the shortcut
            // chain.
            updateShortcuts(bean)
        } else {
            view.hideLoading()
            view.showEquityInfo(bean)
        }
    }

    private fun handleEquityCodeError(e: Throwable) {
        view.hideLoading()
        view.showError(ErrorUtils.getErrorMessage(e))
    }

    override fun loadEquityDetail(shortCutId: String?) {
        // Not bound to the view lifecycle, and both the result and any error are ignored.
        HttpClient.postForm("/index/Member/shortcutsUpUserStatus").add("id", shortCutId).request(EnvelopeParser<String>(typeOf<String>().javaType)).subscribe()
    }

    fun updateShortcuts(bean: EquityInfoBean) {
        HttpClient.get("/index/Member/updateShortcuts").requestList(ShortCutInfoBean::class.java).bind(view.lifecycleProvider()).subscribe({ onShortcutsLoaded(bean, it) }, { handleShortcutsUpdateError(bean, it) })
    }

    private fun onShortcutsLoaded(equityInfoBean: EquityInfoBean, list: List<ShortCutInfoBean>) {
        downloadShortcutImages(list, equityInfoBean)
    }

    private fun handleShortcutsUpdateError(equityInfoBean: EquityInfoBean, e: Throwable) {
        view.hideLoading()
        // On a failed list fetch, all existing dynamic shortcuts are removed before the result is
        // shown.
        ShortcutHelper.removeAllDynamicShortcuts(view.shortcutManager())
        view.showEquityInfo(equityInfoBean)
    }

    // Downloads every shortcut icon, then replaces the dynamic shortcuts once all downloads have finished
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun downloadShortcutImages(list: List<ShortCutInfoBean>, bean: EquityInfoBean) {
        val observables = ArrayList<Observable<String>>()

        list.forEach {
            // Entries with an empty image_text start no download but stay in the list, so they
            // still get a shortcut later.
            if (it.image_text.isNotEmpty()) {
                val savePath = FileStorage.getShortCutDir() + FileStorage.getFileNameFromUrl(it.image_text)
                // Any earlier file at the same path is removed so that the download writes a fresh
                // icon.
                FileUtils.delete(savePath)
                // The local path is recorded on the bean before downloading, so the later
                // shortcut-building step can locate the icon.
                it.imageDesPath = savePath
                val download = HttpClient.get(it.image_text).download(savePath)
                observables.add(download)
            }
        }

        // Each download's emitted String is ignored, and the first failing download ends the
        // merged stream. The completion callback fires only after every download finishes. With no
        // downloads, the empty merge completes at once.
        Observable.merge(observables).bind(view.lifecycleProvider()).subscribe({ doNothing(it) }, { handleEquityUploadError(bean, it) }, { uploadShortcuts(list, bean) })
    }

    private fun doNothing(s: String) {
    }

    private fun uploadShortcuts(shortCutInfoBeanList: List<ShortCutInfoBean>, equityInfoBean: EquityInfoBean) {

        val shortcuts = ArrayList<ShortcutInfo>()
        shortCutInfoBeanList.forEach {
            // One ShortcutInfo is built per bean, in list order.
            shortcuts.add(ShortcutHelper.createShortcutInfo(view.shortcutManager(), it))
        }
        // Removing before adding replaces the whole set instead of adding to the shortcuts already
        // present.
        ShortcutHelper.removeAllDynamicShortcuts(view.shortcutManager())
        ShortcutHelper.addDynamicShortcuts(view.shortcutManager(), shortcuts)
        view.hideLoading()
        view.showEquityInfo(equityInfoBean)
    }

    private fun handleEquityUploadError(equityInfoBean: EquityInfoBean, e: Throwable) {
        view.hideLoading()
        // After a download failure, the current shortcuts are left unchanged and the redeemed
        // equity is still shown.
        view.showEquityInfo(equityInfoBean)
    }
}
