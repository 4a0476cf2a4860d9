/*
 * Shows a centered waiting popup with an export message, a percentage progress bar and, when ads
 * are enabled, one native feed ad below them. The message can be set before or after the popup is
 * built: it is kept in a field and applied in onCreate once the view binding exists. loadAd
 * requests ads and hands the first one to bindNativeAd, which attaches callbacks and renders it.
 * The ad view goes into the container only after rendering succeeds. Dismissing the popup, or
 * disliking the ad, empties and hides the container and destroys the ad.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.AppSettings
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.databinding.XpopupExportWaitingBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.R

class ExportWaitingXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupExportWaitingBinding? = null
    /**
     * Kept so that text set before onCreate, while binding is still null, is shown once the view
     * is bound.
     */
    private var message: String? = ""

    /**
     * Held so onDismiss can destroy the ad. It is nulled after each destroy so the same ad is not
     * destroyed twice.
     */
    private var nativeAd: GMNativeAd? = null

    override fun getImplLayoutId(): Int {
        return com.elvivan.module.common.R.layout.xpopup_export_waiting
    }

    override fun onCreate() {
        super.onCreate()
        // Until this line binding is null, so every ?. call in the setters does nothing.
        binding = XpopupExportWaitingBinding.bind(popupImplView)

        // A null or empty message leaves the layout's own text in place.
        if (!message.isNullOrEmpty()) {
            binding?.waitingMessage?.text = message
        }
    }

    /**
     * 设置信息
     */
    fun setMessageContent(message: String) {
        this.message = message

        binding?.waitingMessage?.text = message
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(value: Int) {
        // This value is not stored, so a call made before onCreate is lost. For example,
        // setProgress(42) sets the bar to 42 and the label to "42%".
        binding?.progressBar?.progress = value
        binding?.progressText?.text = "$value%"
    }

    fun loadAd(activity: FragmentActivity) {
        // With ads switched off, no loader is created and the ad container keeps its layout state.
        if (!AppSettings.isAdEnabled()) {
            return
        }

        val loader = GMFeedADManager(activity)
        loader.setNativeAdLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: List<GMNativeAd>) {
                // Only the first ad is used. An empty list leaves the container untouched.
                if (ads.isEmpty()) {
                    return
                }
                bindNativeAd(activity, ads[0])
            }

            override fun onAdLoadedFail(adError: AdError) {
                LogUtils.d(adError.toString())
            }
        })
        loader.requestAd("YOUR_AD_UNIT_ID", R.dimen.dp_304)
    }

    private fun bindNativeAd(activity: FragmentActivity, ad: GMNativeAd) {
        nativeAd = ad
        ad.setDislikeCallback(activity, object : GMDislikeCallback {
            override fun onShow() {}

            // On dislike, the container is cleared and hidden and the ad is destroyed. Nulling
            // nativeAd keeps onDismiss from destroying it again.
            override fun onSelected(position: Int, value: String?) {
                binding?.adContainer?.let {
                    it.removeAllViews()
                    it.visibility = View.GONE
                }
                ad.destroy()
                nativeAd = null
            }

            override fun onCancel() {}

            override fun onRefuse() {}
        })

        ad.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {}

            override fun onAdClick() {}

            // removeAllViews runs before addView so a second successful render replaces the old
            // view instead of stacking a new one.
            override fun onRenderSuccess(width: Float, height: Float) {
                binding?.adContainer?.let {
                    it.visibility = View.VISIBLE
                    it.removeAllViews()
                    it.addView(ad.expressView)
                }
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
            }
        })
        // Both listeners are attached before render so its callbacks have a receiver.
        ad.render()
    }

    /**
     * The ad is released on every dismiss, whether or not it ever rendered.
     */
    override fun onDismiss() {
        super.onDismiss()
        binding?.adContainer?.let {
            it.removeAllViews()
            it.visibility = View.GONE
        }
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun getMaxWidth(): Int {
        return Math.max(0, 0)
    }

    override fun getMaxHeight(): Int {
        return Math.max(0, 0)
    }
}
