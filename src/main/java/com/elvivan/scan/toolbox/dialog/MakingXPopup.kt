/*
 * A centered popup that, when ads are enabled, requests one native feed ad and shows its rendered
 * view in the popup's ad container. The caller must invoke loadAd; the load callback passes the
 * first ad to renderAd, which keeps it, attaches dislike and render listeners, then starts
 * rendering. The binding only exists after onCreate, so a render that finishes earlier finds no
 * container and adds nothing. Dismissal or a dislike choice clears and hides the container and
 * destroys the held ad.
 */
package com.elvivan.scan.toolbox.dialog

import app.util.AppSettings
import android.content.Context
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.scan.databinding.XpopupMakingBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.R

class MakingXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Assigned only in onCreate and null before it, which is why every container access uses safe
     * calls.
     */
    private var binding: XpopupMakingBinding? = null

    /**
     * The ad currently held; destroyed and set to null on dismissal or dislike so a later
     * dismissal does not destroy it again.
     */
    private var nativeAd: GMNativeAd? = null

    fun loadAd(activity: FragmentActivity) {
        if (!AppSettings.isAdEnabled()) {
            return
        }
        val temAd = GMFeedADManager(activity)
        temAd.setNativeAdLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                if (ads.isEmpty()) {
                    return
                }
                // Only the first returned ad is rendered; any others are ignored.
                renderAd(activity, ads.get(0))
            }

            override fun onAdLoadedFail(adError: AdError) {

            }

        })
        temAd.requestAd("102362331", R.dimen.dp_304)
    }

    override fun getImplLayoutId(): Int {
        return com.elvivan.scan.R.layout.xpopup_making
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the view already inflated from getImplLayoutId rather than inflating a new one.
        binding = XpopupMakingBinding.bind(popupImplView)
    }

    override fun onDismiss() {
        super.onDismiss()
        binding?.adContainer?.let {
            it.removeAllViews()
            it.visibility = View.GONE
        }
        nativeAd?.destroy()
        nativeAd = null
    }


    /**
     * 处理 接口 数据 显示 广告
     */
    private fun renderAd(activity: FragmentActivity, nativeAd: GMNativeAd) {
        this.nativeAd = nativeAd
        nativeAd.setDislikeCallback(activity, object : GMDislikeCallback {
            override fun onShow() {}
            override fun onSelected(position: Int, value: String?) {
                binding?.adContainer?.let {
                    it.removeAllViews()
                    it.visibility= View.GONE
                }

                nativeAd.destroy()
                // The qualified this is required because the renderAd parameter shadows the field
                // of the same name.
                this@MakingXPopup.nativeAd = null
            }

            override fun onCancel() {}
            override fun onRefuse() {
            }

        })
        nativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {
            }

            override fun onAdClick() {
            }

            override fun onRenderSuccess(width: Float, height: Float) {
                // 渲染成功后，添加广告原生View到App的广告容器
                binding?.adContainer?.let {
                    val gmNativeAd = nativeAd
                    it.visibility= View.VISIBLE
                    // Removes any earlier view so the container holds only this ad's express view.
                    it.removeAllViews()
                    it.addView(gmNativeAd.expressView)
                }
            }

            override fun onRenderFail(view: View, s: String, code: Int) {
            }

        })
        nativeAd.render()
    }
}
