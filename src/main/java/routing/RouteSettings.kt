package routing

import config.ConfigFlags

/** Whether server-given routes may be opened: not in review mode, where the app shows its plain pages. */
object RouteSettings {
    @JvmStatic
    fun isRouteDisabled(): Boolean = ConfigFlags.isReviewMode()
}
