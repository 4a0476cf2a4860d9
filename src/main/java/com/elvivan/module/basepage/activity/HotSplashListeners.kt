package com.elvivan.module.basepage.activity

import android.view.ViewGroup
import com.elvivan.module.common.util.timer.CountDownTimer
import splashad.SplashAd

/*
 * The listeners of the warm-start splash's ads and timers: the first ad (LaunchAdListener, with
 * hotTimer's TimerAdListener), the warm-start ad that follows it (HotSplashAdListener, with
 * renewPop's HotTimerListener), the backup ad (BackupAdListener, FallbackTimerListener) and the
 * ad of the hot launch (SplashAdListener, BackgroundTimerListener). An ad that loads shows in the
 * splash container; one that closes or fails, or a wait that runs out, moves the page on.
 */

/**
 * A splash ad's callbacks, with onAdShow for its exposure. SplashAdListener(activity) is the
 * listener of the hot launch's ad: it shows in the activity's container, and its close or failure
 * moves the page on.
 */
interface SplashAdListener : adlistener.SplashAdListener {

    fun onAdShow(ecpm: String, networkType: String) {}

    override fun onAdExposed(ecpm: String, networkType: String) = onAdShow(ecpm, networkType)

    override fun onAdClicked() {}

    companion object {
        operator fun invoke(activity: BaseHotSplashDoubleBindingActivity<*>): SplashAdListener = HotLaunchAdListener(activity)
    }
}

private class HotLaunchAdListener(private val activity: BaseHotSplashDoubleBindingActivity<*>) : SplashAdListener {
    override fun onAdLoaded(ad: SplashAd) = show(activity.getAdContainer(), ad)
    override fun onAdFailed(errCode: Int, errorMsg: String) = activity.jumpToNext()
    override fun onAdClosed() = activity.jumpToNext()
}

private fun show(container: ViewGroup?, ad: SplashAd) {
    container?.removeAllViews()
    ad.show(container)
}

/** The first ad of a warm start. */
class LaunchAdListener(private val activity: BaseHotSplashDoubleBindingActivity<*>) : SplashAdListener {
    override fun onAdLoaded(ad: SplashAd) = show(activity.getAdContainer(), ad)
    override fun onAdFailed(errCode: Int, errorMsg: String) = activity.onFirstAdFinished()
    override fun onAdClosed() = activity.onFirstAdFinished()
}

/** The backup ad: shown when it loads, then the page moves on. */
class BackupAdListener(private val activity: BaseHotSplashDoubleBindingActivity<*>) : SplashAdListener {
    override fun onAdLoaded(ad: SplashAd) {
        activity.fallbackTimer.cancel()
        show(activity.getAdContainer(), ad)
    }
    override fun onAdFailed(errCode: Int, errorMsg: String) = activity.jumpToNext()
    override fun onAdClosed() = activity.jumpToNext()
}

/** The first ad's wait: when it runs out, the first ad counts as done. */
class TimerAdListener(private val activity: BaseHotSplashDoubleBindingActivity<*>) : CountDownTimer.TickListener {
    override fun onFinish() = activity.onFirstAdFinished()
}

/** The warm-start ad's wait: when it runs out, that ad counts as done and the page moves on. */
class HotTimerListener(private val activity: BaseHotSplashDoubleBindingActivity<*>) : CountDownTimer.TickListener {
    override fun onFinish() {
        activity.setSecondAdFinished(true)
        if (activity.isFirstAdFinished()) activity.jumpToNext()
    }
}

/** The hot launch ad's wait: when it runs out, the page moves on. */
class BackgroundTimerListener(private val activity: BaseHotSplashDoubleBindingActivity<*>) : CountDownTimer.TickListener {
    override fun onFinish() = activity.jumpToNext()
}

/** The backup ad's wait: when it runs out, the page moves on. */
class FallbackTimerListener(private val activity: BaseHotSplashDoubleBindingActivity<*>) : CountDownTimer.TickListener {
    override fun onFinish() = activity.jumpToNext()
}
