// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: a rewarded video ad. It never plays: loading reports onAdFailed,
// and the reward-video factory makes none, so the screens take their no-ad path.
package ad

import ad.AdRewardListener

class RewardAdManager {
    private var listener: AdRewardListener? = null

    fun setRewardListener(listener: AdRewardListener?) {
        this.listener = listener
    }

    fun loadConfig(config: String) {
        listener?.onAdFailed(NativeAd.NO_AD, "no ad")
    }

    companion object {
        /** No ad can be had: null. */
        @JvmStatic
        fun createRewardVideoAd(activity: android.app.Activity): adcore.RewardVideoAd? = null
    }
}
