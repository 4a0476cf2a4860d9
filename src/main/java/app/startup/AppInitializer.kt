/*
 * Runs start-up steps once each, guarded by two fields. initApp stores the application and starts
 * both SDKs. registerActivityLifecycle installs one watcher, using the stored application or else
 * the base application's context. The watcher counts started activities and records the time when
 * the count drops to zero. When the first activity starts again, it measures the time away and may
 * open the hot-splash route.
 */
package app.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.util.AppSettings
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import me.charity.core.app.BaseApplication

/**
 * Start-up work that may only run once the user has accepted the agreement: the push and
 * one-key-login SDKs, and the hot-splash watch on the activity lifecycle.
 */
object AppInitializer {

    private const val HOT_SPLASH_PATH = "/app/entrance/HotSplashActivity"

    private var application: Application? = null
    private var lifecycleRegistered = false

    @JvmStatic
    fun initApp(application: Application) {
        // A second call returns at once, so the SDKs are initialised only once per process.
        if (this.application != null) return
        this.application = application
        JPushInterface.init(application)
        JVerificationInterface.init(application)
    }

    /**
     * Shows the hot-splash ad when the app comes back to the foreground after staying in the
     * background for at least the configured number of seconds.
     */
    @JvmStatic
    fun registerActivityLifecycle() {
        if (lifecycleRegistered) return
        // With no stored application and no Application context, nothing is registered and the
        // flag stays false, so a later call can try again.
        val app = application ?: BaseApplication.getContext() as? Application ?: return
        lifecycleRegistered = true
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var startedCount = 0
            private var backgroundSince = 0L

            override fun onActivityStarted(activity: Activity) {
                startedCount++
                if (startedCount == 1 && backgroundSince > 0L) {
                    // This runs only after a return from the background, since backgroundSince
                    // stays 0 until the first stop; the seconds are rounded down, so 90,500 ms
                    // gives 90.
                    val seconds = (System.currentTimeMillis() - backgroundSince) / 1000
                    backgroundSince = 0L
                    if (AppSettings.isHotSplashADShow && AppSettings.isAcceptAgreement &&
                        seconds >= AppSettings.hotSplashADShowTime &&
                        !activity.javaClass.simpleName.contains("Splash")
                    ) {
                        ARouter.getInstance().build(HOT_SPLASH_PATH).navigation(activity)
                    }
                }
            }

            override fun onActivityStopped(activity: Activity) {
                startedCount--
                if (startedCount <= 0) {
                    // Clamping at zero stops the count from going negative if stops outnumber
                    // starts.
                    startedCount = 0
                    backgroundSince = System.currentTimeMillis()
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
