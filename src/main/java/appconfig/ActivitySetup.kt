package appconfig

import android.app.Activity
import config.ConfigFlags
import me.charity.core.base.activity.BaseBindingActivity
import servicecenter.ServiceCenterHolder

/**
 * Readies a page of the other version: the first time, the service centre's sub-modules are
 * started for the app (prepare); before a page waits on the server, its loading popup shows the
 * option's words (configure).
 */
object ActivitySetup {

    class Option(val message: String)

    @JvmStatic
    fun defaultOption(): Option = Option("加载中...")

    @JvmStatic
    fun prepare(activity: Activity) {
        ServiceCenterHolder.init(activity.application)
        ConfigFlags.setSetupDone(true)
    }

    @JvmStatic
    fun configure(activity: Activity, option: Option) {
        (activity as? BaseBindingActivity<*>)?.showLoadingView(option.message)
    }
}
