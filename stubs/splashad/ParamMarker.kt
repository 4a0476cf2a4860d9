// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: makes the splash ad of a page, and the preloader of the other ads.
package splashad

import android.app.Activity
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean

object ParamMarker {
    @JvmStatic
    fun loadSplashAd(activity: Activity): SplashAd? = SplashAd()

    @JvmStatic
    fun createSplashAd(activity: Activity): SplashAd? = SplashAd()

    @JvmStatic
    fun getSplashAdLoader(activity: Activity): Preloader? = Preloader()

    /** Preloads interstitial and native ads for the given slots: none can load here. */
    class Preloader {
        fun preloadInterstitialFull(slots: List<ADSenceConfigBean>) {}
        fun preloadNative(slots: List<ADSenceConfigBean>) {}
        fun startPreload(interval: Int, count: Int) {}
    }
}
