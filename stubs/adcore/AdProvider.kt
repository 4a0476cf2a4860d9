// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: hands out the splash loader and the ad preloader.
package adcore

import adapi.SplashAdLoader
import android.app.Activity

object AdProvider {
    @JvmStatic
    fun getSplashAdLoader(activity: Activity): SplashAdLoader? = SplashAdLoader()

    @JvmStatic
    fun getAdPreloadManager(activity: Activity): AdPreloadManager? = AdPreloadManager()

    /** Preloads ads for the given slots: none can load here. */
    class AdPreloadManager {
        fun preloadInterstitialFull(slots: List<String>) {}
        fun preloadNative(slots: List<String>) {}
        fun preloadDefault(slot: String, count: Int) {}
    }
}
