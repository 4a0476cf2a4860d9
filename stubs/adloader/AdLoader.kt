// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: makes the GroMore ad that a load config asks for.
package adloader

import ad.GmNativeAd
import adconfig.AdLoadConfig
import android.app.Activity

object AdLoader {
    @JvmStatic
    fun create(activity: Activity, config: AdLoadConfig): Any = GmNativeAd()
}
