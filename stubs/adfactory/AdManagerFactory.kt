// Stand-in for the other version's ad module (its GroMore ad layer), which can't be had here: makes the ad manager a request asks for (a rewarded video).
package adfactory

import ad.RewardAdManager
import android.app.Activity
import request.AdRequest

object AdManagerFactory {
    @JvmStatic
    fun create(activity: Activity, request: AdRequest): Any = RewardAdManager()
}
