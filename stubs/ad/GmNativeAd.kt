// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: the GroMore native ad of the scene lists; like NativeAd it never loads an ad.
package ad

import listener.NativeAdListener

class GmNativeAd : NativeAd() {
    private var nativeListener: NativeAdListener? = null

    fun setAdListener(listener: NativeAdListener?) {
        nativeListener = listener
    }

    override fun loadAd(spaceId: String) {
        nativeListener?.onAdFailed(NO_AD, "no ad")
    }

    override fun destroy() {
        nativeListener = null
        super.destroy()
    }
}
