// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: a native (feed) ad. Loading never yields an ad; the listener hears onAdFailed, so the list keeps its empty ad slot.
package ad

import listener.AdLoadListener

open class NativeAd {
    private var listener: AdLoadListener? = null

    fun setAdListener(listener: AdLoadListener?) {
        this.listener = listener
    }

    open fun loadAd(spaceId: String) {
        listener?.onAdFailed(NO_AD, "no ad")
    }

    open fun destroy() {
        listener = null
    }

    companion object {
        const val NO_AD = -1
    }
}
