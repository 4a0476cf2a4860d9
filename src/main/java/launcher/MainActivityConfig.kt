package launcher

import android.content.Context
import android.os.Bundle
import navigation.navigateTo
import servicecenter.ServiceCenterHolder

/** Opens the host app's main page: the service centre's home route, else the program's main page. */
object MainActivityConfig {

    const val MAIN_PAGE = "/app/entrance/MainActivity"

    @JvmStatic
    fun start(context: Context, bundle: Bundle? = null, finish: Boolean = false) {
        val path = ServiceCenterHolder.getServiceCenter()?.getHomePath() ?: MAIN_PAGE
        context.navigateTo(path, bundle, finish)
    }
}
