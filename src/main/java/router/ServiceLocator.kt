package router

import android.app.Application
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's entry to ARouter: page navigation by path, field injection of @Autowired extras and
 * service look-up. The app's routes are registered on first use (see [RouteRegistry]).
 */
class ServiceLocator private constructor() {

    fun inject(target: Any) {
        router().inject(target)
    }

    fun build(path: String): Postcard = router().build(path)

    fun build(uri: Uri): Postcard = router().build(uri)

    fun <T> navigation(service: Class<out T>): T? = router().navigation(service)

    fun <T> getService(service: Class<out T>): T? = navigation(service)

    fun <T> get(service: Class<out T>): T? = navigation(service)

    companion object {
        private val INSTANCE = ServiceLocator()

        @Volatile
        private var initialised = false

        /** Starts ARouter for [application] and registers the app's routes. */
        @JvmStatic
        fun init(application: Application) {
            synchronized(this) {
                if (!initialised) {
                    ARouter.init(application)
                    initialised = true
                }
            }
            RouteRegistry.registerAll()
        }

        @JvmStatic
        fun getInstance(): ServiceLocator {
            router()
            return INSTANCE
        }

        @JvmStatic
        fun instance(): ServiceLocator = getInstance()

        /** ARouter itself, with the app's routes registered. */
        @JvmStatic
        fun router(): ARouter {
            val router = ARouter.getInstance()
            RouteRegistry.registerAll()
            return router
        }
    }
}
