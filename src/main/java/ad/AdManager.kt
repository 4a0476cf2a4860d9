package ad

import android.content.Context
import adconfig.AdConfigManager

/**
 * Stand-in for the ad SDK's start-up on the other version's main screen (ad services are not
 * rebuilt): there is nothing to start or preload; the ad places come from AdConfigManager.
 */
object AdManager {
    @JvmStatic fun init(context: Context) {}

    @JvmStatic fun preload(context: Context) {}

    @JvmStatic fun getADSenceConfigBean(type: String, scene: String) = AdConfigManager.getADSenceConfigBean(type, scene)
}
