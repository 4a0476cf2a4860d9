/*
 * Base MVP activity for setting pages that shows or hides a ring view and opens an unsubscribe
 * page when that view is clicked. On each resume it asks the lazily built CSBaseSetUpApiManager to
 * fetch data. The manager's listener passes each SubscribeInfo to onSubscribeInfo, which caches
 * the ring status, updates the view's visibility and records unsubscribeUrl and goodsType. Those
 * fields are read only at click time, so a click before the first callback sends null and 0.
 */
package com.elvivan.module.basepage.activity

import viewext.ViewVisibilityUtils
import mvp.BasePresenter
import mvp.BaseView2
import config.ConfigFlags
import ring.RingStatusHelper
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.elvivan.lib_common_new.bean.SubscribeInfo
import com.elvivan.module.basepage.util.CSBaseSetUpApiManager
import me.charity.core.base.activity.BaseMvpActivity
import servicecenter.ServiceCenterHolder

/**
 * <pre>
 * 作用描述： 基类Activity
 *
 * </pre>
 */
abstract class BaseSetUpMvpActivity<VB: ViewBinding, V: BaseView2, P: BasePresenter<V>> : BaseMvpActivity<VB, V, P>() {

    /**
     * 退订 Url
     */
    var unsubscribeUrl: String? = null
    var goodsType: Int = 0

    abstract fun getRingView(): View?

    private val apiManagerLazy = lazy {
        // Built on the first getApiManager call, normally in the first onResume, with a listener
        // that forwards each SubscribeInfo to the overridable onSubscribeInfo.
        CSBaseSetUpApiManager(this).apply {
            listener = object : CSBaseSetUpApiManager.SetUpListener {
                override fun onSubscribeInfo(subscribeInfo: SubscribeInfo) {
                    this@BaseSetUpMvpActivity.onSubscribeInfo(subscribeInfo)
                }
            }
        }
    }

    fun getApiManager(): CSBaseSetUpApiManager {
        return apiManagerLazy.value
    }

    override fun isCreateBaseTitleBar(): Boolean {
        // Inverts the base class's choice about creating its title bar.
        return !super.isCreateBaseTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initial visibility comes from the cached RingStatusHelper value; onSubscribeInfo
        // corrects it once fresh data arrives.
        getRingView()?.setOnClickListener {
            onUnsubscribeClick(this, it)
        }

        // 铃声未开启或满足配置条件时隐藏
        getRingView()?.let { ViewVisibilityUtils.setViewGone(it, !RingStatusHelper.isRingEnabled() || ConfigFlags.isDebugMode()) }
    }

    private fun onUnsubscribeClick(activity: BaseSetUpMvpActivity<*, *, *>, view: View) {
        val pet_service = ServiceCenterHolder.service
        // When ServiceCenterHolder has no service, the safe call makes the click do nothing.
        pet_service?.startToRingUnSubscribePage(activity, bundleOf("unSubscribe_Url" to unsubscribeUrl,"goodsType" to goodsType))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ring state is fetched again whenever the activity returns
        // to the foreground.
        getApiManager().fetchData()
    }


    open fun onSubscribeInfo(subscribeInfo: SubscribeInfo) {
        // Cached in RingStatusHelper, which onCreate reads for the initial visibility of later
        // instances.
        RingStatusHelper.setRingStatus(subscribeInfo.userRingStatus)

        getRingView()?.let {
            ViewVisibilityUtils.setViewGone(
                it,
                !subscribeInfo.userRingStatus || ConfigFlags.isDebugMode()
            )
        }

        // Overrides must call super to keep these fields, because the click handler reads them.
        unsubscribeUrl = subscribeInfo.ringUnsubscribeUrl
        goodsType = subscribeInfo.goodsType
    }
}
