package customerservice

import app.navigation.RoutePaths

/** The login module's customer service: the program's help and service page. */
object BytemeServiceCircle {
    @JvmStatic
    fun getServiceUrl(): String = RoutePaths.helpAndServiceActivity
}
