// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: what a GroMore native ad reports.
package listener

import ad.GmNativeAd

abstract class NativeAdListener {
    abstract fun onAdLoaded(ad: GmNativeAd?)
    abstract fun onAdClosed()
    abstract fun onAdClicked()
    abstract fun onAdShow()
    abstract fun onAdFailed(code: Int, errorMsg: String)
}
