// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: what a splash ad reports.
package adlistener

import splashad.SplashAd

interface SplashAdListener {
    fun onAdLoaded(ad: SplashAd)
    fun onAdExposed(ecpm: String, networkType: String)
    fun onAdClicked()
    fun onAdFailed(errCode: Int, errorMsg: String)
    fun onAdClosed()
}
