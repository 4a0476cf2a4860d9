/*
 * Shows a centered reminder to open membership, with three buttons: use now, open the member
 * center, and watch an ad. The flags useOrSaveFree and forcedPayment both drive
 * refreshWatchAdVisibility, which runs from their setters and again in onCreate. Because of that,
 * flags set before the view exists still take effect once the binding is made. Each click goes to
 * the optional listener, and the popup dismisses itself only when the matching listener method
 * returns true. With no listener set, clicks do nothing, and onDestroy drops the listener.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupIaaVipOpenRemindBinding
import com.lxj.xpopup.core.CenterPopupView
import imageloader.ImageLoader
import app.util.AppSettings

/**
 * IAA会员开通提醒弹窗
 */
class IAAVIPOpenRemindXPopup(context: Context) : CenterPopupView(context) {

    /**
     * 使用或保存是否免费
     */
    @set:JvmName("assignUseOrSaveFree")
    var useOrSaveFree: Boolean = false
        set(value) {
            field = value
            // Before onCreate the binding is null and this call does nothing, so onCreate repeats
            // it.
            refreshWatchAdVisibility()
        }

    /**
     * The property setter is renamed by JvmName, which lets this explicit setter keep the plain
     * JVM name without a signature clash.
     */
    fun setUseOrSaveFree(useOrSaveFree: Boolean) {
        this.useOrSaveFree = useOrSaveFree
    }

    /**
     * 必须开通会员支付
     */
    @set:JvmName("assignForcedPayment")
    var forcedPayment: Boolean = false
        set(value) {
            field = value
            refreshWatchAdVisibility()
        }

    fun setForcedPayment(forcedPayment: Boolean) {
        this.forcedPayment = forcedPayment
    }

    /**
     * 开通会员提醒点击事件监听
     */
    @set:JvmName("assignOnVIPRemindClickListener")
    var onVIPRemindClickListener: VipRemindClickListener? = null

    fun setOnVIPRemindClickListener(listener: VipRemindClickListener?) {
        onVIPRemindClickListener = listener
    }

    /**
     * Null until onCreate binds the inflated popup layout, so every use before then goes through a
     * safe call.
     */
    private var binding: XpopupIaaVipOpenRemindBinding? = null

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    override fun getImplLayoutId(): Int = R.layout.xpopup_iaa_vip_open_remind

    override fun onCreate() {
        super.onCreate()
        binding = XpopupIaaVipOpenRemindBinding.bind(popupImplView)
        binding?.apply {
            ImageLoader.load(vipBackImage, R.mipmap.ic_iaa_open_vip_back)
            ImageLoader.load(startVipCenter, R.mipmap.ic_iaa_start_vip_center)

            // The longer text, which also mentions removing ads, appears only when
            // AppSettings.showAds() is true.
            remindText.text = if (AppSettings.showAds()) {
                "开通会员解锁全部功能\n并且免除广告"
            } else {
                "开通会员解锁全部功能"
            }

            refreshWatchAdVisibility()
            startUse.setOnClickListener(::onUseClick)
            startVipCenter.setOnClickListener(::onStartVipCenterClick)
            startWatchAd.setOnClickListener(::onWatchAdClick)
        }
    }

    /**
     * 刷新观看广告可见性
     */
    private fun refreshWatchAdVisibility() {
        binding?.startWatchAd?.also {
            // The button shows only when ads are on and payment is not forced. For example,
            // showAds true, forcedPayment false and useOrSaveFree true give a visible button with
            // the use image, while forcedPayment true hides it whatever the other flags are.
            it.visibility = if (AppSettings.showAds() && !forcedPayment) {
                // The image is loaded while the visibility value is being computed, so nothing is
                // loaded when the button ends up hidden.
                binding?.startWatchAd?.also { ivWatchAd ->
                    ImageLoader.load(
                        ivWatchAd,
                        if (useOrSaveFree) {
                            R.mipmap.ic_iaa_watch_ad_use
                        } else {
                            R.mipmap.ic_iaa_watch_ad_save
                        })
                }
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * 观看广告点击
     */
    private fun onWatchAdClick(view: View) {
        onVIPRemindClickListener?.also {
            // A false return keeps the popup open, so the listener can handle the flow itself.
            if (it.onWatchAd()) {
                dismiss()
            }
        }
    }

    /**
     * 立即使用点击
     */
    private fun onUseClick(view: View) {
        onVIPRemindClickListener?.also {
            if (it.onUse()) {
                dismiss()
            }
        }
    }

    /**
     * 立即开通会员点击
     */
    private fun onStartVipCenterClick(view: View) {
        onVIPRemindClickListener?.also {
            if (it.onStartVip()) {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener here means the destroyed popup no longer references the caller's
        // handler.
        onVIPRemindClickListener = null
    }

    interface VipRemindClickListener {

        /**
         * 立即开通会员
         *
         * @return		true			不拦截当前弹窗行为
         * 				false			拦截当前弹窗行为
         */
        fun onStartVip(): Boolean = true

        /**
         * 立即使用
         *
         * @return		true			不拦截当前弹窗行为
         * 				false			拦截当前弹窗行为
         */
        fun onUse(): Boolean = true

        /**
         * 观看广告
         *
         * @return		true			不拦截当前弹窗行为
         * 				false			拦截当前弹窗行为
         */
        fun onWatchAd(): Boolean = true

    }

}
