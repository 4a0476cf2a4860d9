/*
 * Initializes process-wide services when the application starts, and forwards system memory
 * warnings to the image loader. onCreate runs in a fixed order: it first publishes itself as the
 * shared context, then sets up toasts, utility logging and crash handling, service lookup, the
 * MMKV store, and finally the HTTP client. The companion's context stays null until onCreate or
 * setContext runs.
 */
package me.charity.core.app

import app.network.HttpClientConfig
import app.storage.MmkvOwner
import android.app.Application
import android.content.Context
import android.view.Gravity
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.AppUtils
import com.tencent.mmkv.MMKV
import toast.ToastUtils2
import imageloader.ImageLoader
import router.ServiceLocator

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        
        appContext = this

        // 初始化应用程序配置
        initAppConfig()

        initUtilCode()

        // 初始化第三方库
        initLibraries()

        // 初始化MMKV
        MMKV.initialize(this)
        // MMKV.initialize must run before this; multi-process mode lets the app's other processes
        // share this store.
        MmkvOwner.storeHolder = MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE)

        HttpClientConfig.initHttpClient(this)
    }

    /**
     * 初始化 AndroidUtilCode 工具库
     */
    fun initUtilCode() {
        Utils.init(this) // 初始化Util
        LogUtils.getConfig().setLogSwitch(false)
        // Any uncaught crash relaunches the app; the crash info passed in is ignored.
        CrashUtils.init { _ ->
            AppUtils.relaunchApp()
        }
    }

    /**
     * 初始化应用程序配置
     */
    fun initAppConfig() {
        // 初始化ToastUtils2
        ToastUtils2.init(this)
        ToastUtils2.setDebugMode(false)
        ToastUtils2.setGravity(Gravity.CENTER)
    }

    /**
     * 初始化第三方库
     */
    fun initLibraries() {
        ServiceLocator.init(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        ImageLoader.get(this).onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        ImageLoader.get(this).onTrimMemory(level)
    }

    companion object {
        private var appContext: Context? = null

        @JvmStatic
        fun getContext(): Context? {
            return appContext
        }

        @JvmStatic
        fun setContext(context: Context?) {
            appContext = context
        }
    }
}
