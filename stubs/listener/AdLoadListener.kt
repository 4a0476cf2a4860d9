// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: what a native ad reports.
package listener

import ad.NativeAd

interface AdLoadListener {
    fun onAdLoaded(ad: NativeAd?)
    fun onAdShow()
    fun onAdClicked()
    fun onAdClosed()
    fun onAdFailed(code: Int, errorMsg: String)
}
