package locator

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's entry to ARouter: BaseApplication initialises it; the generated Autowired injectors
 * fetch their services (e.g. SerializationService) through it.
 */
object ServiceLocator {

    @JvmStatic
    fun init(application: Application) {
        ARouter.init(application)
    }

    @JvmStatic
    fun getInstance(): ServiceLocator = this

    @JvmStatic
    fun instance(): ServiceLocator = this

    /** The provider registered for [service], or null when there is none. */
    fun <T> getService(service: Class<out T>): T? = ARouter.getInstance().navigation(service)
}
