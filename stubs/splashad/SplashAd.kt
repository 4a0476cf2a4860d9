// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: a splash ad. It never loads: load reports onAdFailed (or the Listener's onAdFailed), so the splash goes on without one.
package splashad

import adlistener.SplashAdListener
import android.view.ViewGroup

class SplashAd {
    private var adListener: SplashAdListener? = null
    private var listener: Listener? = null

    /** Every callback of a splash ad, for the pages that follow it closely. */
    interface Listener {
        fun onAdLoaded()
        fun onAdShown()
        fun onAdFailed(code: Int, msg: String)
        fun onAdClicked()
        fun onAdRewarded()
        fun onAdSkipped()
        fun onAdClosed()
        fun onBiddingEcpm(ecpm: String, networkType: String)
    }

    fun setAdListener(listener: SplashAdListener?) {
        adListener = listener
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun load(spaceId: String) {
        adListener?.onAdFailed(NO_AD, "no ad")
        listener?.onAdFailed(NO_AD, "no ad")
    }

    /** Shows a loaded ad in [container]; with none loaded, nothing shows. */
    fun show(container: ViewGroup?) {}

    fun destroy() {
        adListener = null
        listener = null
    }

    companion object {
        const val NO_AD = -1
    }
}
