package servicecenter

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.export_module_servicecenter.interfaces.IMobClickAgentService
import com.elvivan.export_module_servicecenter.interfaces.IServiceCenter
import com.elvivan.export_module_servicecenter.interfaces.ISubModuleInitService
import com.elvivan.export_module_servicecenter.interfaces.IUserOperateService

/**
 * The other version's service centre: its services are ARouter providers that the host app
 * registers; each getter answers null where none is registered.
 */
object ServiceCenterHolder {

    private fun <T> find(type: Class<out T>): T? =
        try { ARouter.getInstance().navigation(type) } catch (e: RuntimeException) { null }

    @JvmStatic fun getServiceCenter(): IServiceCenter? = find(IServiceCenter::class.java)

    @JvmStatic fun serviceCenter(): IServiceCenter? = getServiceCenter()

    @JvmStatic val out: IServiceCenter? get() = getServiceCenter()

    @JvmStatic fun getUserOperateService(): IUserOperateService? = find(IUserOperateService::class.java)

    @JvmStatic val service: IUserOperateService? get() = getUserOperateService()

    @JvmStatic fun getMobClickAgentService(): IMobClickAgentService? = find(IMobClickAgentService::class.java)

    @JvmStatic fun getSubModuleInitService(): ISubModuleInitService? = find(ISubModuleInitService::class.java)

    @JvmStatic fun getInitService(): ISubModuleInitService? = getSubModuleInitService()

    @JvmStatic fun subModuleInitService(): ISubModuleInitService? = getSubModuleInitService()

    @JvmStatic fun mobClickAgentService(): IMobClickAgentService? = getMobClickAgentService()

    /** Hands the application to the sub-module initialiser, once the agreement is accepted. */
    @JvmStatic fun init(application: Application) {
        getSubModuleInitService()?.onAppCreate(application)
    }

    @JvmStatic fun initApplication(application: Application) = init(application)
}

/** The service centre's analytics, where one is registered. */
val iMobClickAgentService: IMobClickAgentService? get() = ServiceCenterHolder.getMobClickAgentService()
