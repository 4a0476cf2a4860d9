/*
 * Base screen for setup pages that shows an unsubscribe entry whose visibility and target follow
 * the user's ring subscription. Each onResume asks the lazily built apiManager to fetch data, and
 * its listener passes the resulting SubscribeInfo to updateSubscribeInfo. That method records the
 * ring status, toggles the unsubscribe view and stores the URL and goods type, which the click
 * handler from onCreate reads only when tapped.
 */
package com.elvivan.module.basepage.activity

import viewext.ViewVisibilityUtils
import config.ConfigFlags
import ring.RingStatusHelper
import servicecenter.ServiceCenterHolder

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding

import com.elvivan.lib_common_new.bean.SubscribeInfo
import com.elvivan.module.basepage.util.CSBaseSetUpApiManager

import me.charity.core.base.activity.BaseBindingActivity

abstract class BaseSetUpBindingActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {
    /**
     * Built on first access, at the latest in onResume; the listener forwards every result to
     * updateSubscribeInfo, so subclasses overriding it see each update.
     */
    val apiManager: CSBaseSetUpApiManager by lazy {
        CSBaseSetUpApiManager(this).apply {
            setListener(object : CSBaseSetUpApiManager.SetUpListener {
                override fun onSubscribeInfo(subscribeInfo: SubscribeInfo) {
                    updateSubscribeInfo(subscribeInfo)
                }
            })
        }
    }
    /**
     * Stays null, with goodsType at 0, until the first SubscribeInfo arrives, so a tap before then
     * passes these defaults.
     */
    private var unsubscribeUrl: String? = null
    private var goodsType = 0

    abstract fun getUnsubscribeView(): View?

    override fun isCreateBaseTitleBar(): Boolean {
        // Inverts the base class's answer for this activity.
        return !super.isCreateBaseTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getUnsubscribeView()?.run {
            this.setOnClickListener {
                ServiceCenterHolder.getUserOperateService()
                    ?.startToRingUnSubscribePage(
                        this@BaseSetUpBindingActivity, bundleOf(
                            "unSubscribe_Url" to unsubscribeUrl,
                            "goodsType" to goodsType,
                        )
                    )
            }
        }
        getUnsubscribeView()?.run {
            // Starts from the cached RingStatusHelper flag until fetched data replaces it; the
            // view is gone when the ring is not opened or review mode is on.
            ViewVisibilityUtils.setGone(
                this,
                !(RingStatusHelper.isRingOpened()) || (ConfigFlags.isReviewMode()),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        apiManager.fetchData()
    }

    /**
     * 更新订阅信息
     */
    open fun updateSubscribeInfo(subscribeInfo: SubscribeInfo) {
        // Cached globally before the view is updated, so later screens start from this status in
        // onCreate.
        RingStatusHelper.setRingOpened(subscribeInfo.userRingStatus)
        getUnsubscribeView()?.run {
            ViewVisibilityUtils.setGone(
                this,
                !subscribeInfo.userRingStatus || ConfigFlags.isReviewMode(),
            )
        }
        unsubscribeUrl = subscribeInfo.ringUnsubscribeUrl
        goodsType = subscribeInfo.goodsType
    }
}
