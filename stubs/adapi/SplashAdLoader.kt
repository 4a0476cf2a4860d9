// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: the splash ad loader of the splash base and of the ring-back page. Loading reports an error, so the page goes on.
package adapi

import android.app.Activity
import android.view.ViewGroup

class SplashAdLoader {
    private var listener: OnSplashAdListener? = null

    interface OnSplashAdListener {
        fun onAdShow(ecpm: String, networkType: String)
        fun onAdClick()
        fun onAdClose()
        fun onAdError()
    }

    fun setOnSplashAdListener(listener: OnSplashAdListener?) {
        this.listener = listener
    }

    fun loadSplashAd(spaceId: String) {
        listener?.onAdError()
    }

    fun showAd(container: ViewGroup?) {}

    /** Takes the app's ad configs and key pair; with no ad SDK nothing is set up. */
    fun loadAds(configs: List<String>) {}

    fun load(keyOne: String, keyTwo: String) {}

    companion object {
        @JvmStatic
        fun getInstance(activity: Activity): SplashAdLoader? = SplashAdLoader()
    }
}
