// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: makes the ad that a request asks for (a native ad for a feed request).
package factory

import ad.NativeAd
import android.app.Activity
import request.AdRequest

object AdFactory {
    @JvmStatic
    fun create(activity: Activity, request: AdRequest): Any = NativeAd()
}
