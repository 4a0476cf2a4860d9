package com.elvivan.implement_module_function.reloading.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.util.FileStorage
import app.wallpaper.WallpaperLauncher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.OnCountTimerListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File
import launcher.ActivityLauncher
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.base.mvp.BasePagingBean

/*
 * The names the video result pages call, handed on to the members that do the work.
 */

/** Binds one page of the list answer to [adapter] and ends the refresh or load-more of [layout]. */
internal fun <T> BaseMvpActivity<*, *, *>.loadPagingData(
    layout: SmartRefreshLayout,
    adapter: BaseQuickAdapter<T, *>,
    pagingBean: BasePagingBean<T>?
) = applyPagingResult(layout, adapter, pagingBean)

/**
 * Load-more only (no pull-to-refresh): each load-more asks [loadPage] for the page after the last
 * one; page 1 is the caller's own first request.
 */
internal fun BaseMvpActivity<*, *, *>.initLoadMore(layout: SmartRefreshLayout, loadPage: (page: Int) -> Unit) {
    layout.setEnableRefresh(false)
    layout.setOnLoadMoreListener {
        page++
        loadPage(page)
    }
}

/** Loads the interstitial of [adUnitId] (the ad stand-in reports none, so nothing shows). */
internal fun GMInterstitialFullADManager.loadAd(adUnitId: String) = requestAd(adUnitId)

/** Opens the live-wallpaper picker; [onResult] runs once the user has set it. */
internal fun WallpaperLauncher.setLiveWallpaper(launcher: ActivityLauncher, onResult: () -> Unit) =
    launch(launcher, onResult)

/** Opens [page] with [bundle] for a result; [callback] gets the result code and data. */
internal fun ActivityLauncher.startForResult(page: Class<out Activity>, bundle: Bundle, callback: (Int, Intent?) -> Unit) =
    launch(Intent(context, page).putExtras(bundle), callback)

/** The downloaded wallpaper video of [videoId] (where the download of flow 3 writes it). */
internal fun FileStorage.getWallPagerVideoPath(videoId: Long): String = getVideoPath(videoId)

/** The sound track extracted from the call-show video of [videoId]. */
internal fun FileStorage.getAudioPath(videoId: Long): String = getRingtoneAudioPath(videoId)

/** Removes the temporary files of downloads and extraction. */
internal fun FileStorage.clearTempFiles() = clearTempFileDir()

/** Sets the listener that gets the timer's ticks. */
internal fun CountTimer.setOnCountTimerListener(listener: OnCountTimerListener?) = setListener(listener)

/** Fills the shown export popup: the waiting text and its native ad (none here, from the ad stand-in). */
internal fun ExportWaitingXPopup.startExport(activity: androidx.fragment.app.FragmentActivity) = loadAd(activity)


/** Opens [page] with [bundle] for a result; [callback] gets the result code and data. */
internal fun ActivityLauncher.launchActivity(page: Class<out Activity>, bundle: Bundle, callback: (Int, Intent?) -> Unit) =
    launch(Intent(context, page).putExtras(bundle), callback)

/** Removes the temporary files of the page's downloads and exports. */
internal fun FileStorage.clearCache() = clearTempFileDir()

/** The folder a saved video is written to before it goes to the album (not the download's folder). */
internal fun FileStorage.getVideoSaveDir(): String = ensureDirPath(videoDir + File.separator + "Save", true)

/** The downloaded call-show video of [videoId] (where the call-show download writes it). */
internal fun FileStorage.getCallShowVideoPath(videoId: Long): String = getRingtoneVideoPath(videoId)

/** The sound track extracted from the call-show video of [videoId]. */
internal fun FileStorage.getCallShowAudioPath(videoId: Long): String = getRingtoneAudioPath(videoId)

/** Copies the raw resource [rawRes] to the app's files as [fileName]; returns its path. */
internal fun FileStorage.copyRawToFile(rawRes: Int, fileName: String): String = copyRawResourceToFile(rawRes, fileName)

/**
 * Called on every close of the export popup. The popup runs no export of its own (the download and
 * the watermark step report to the page), so closing only resets the progress it shows.
 */
internal fun ExportWaitingXPopup.cancelExport(activity: androidx.fragment.app.FragmentActivity) = setProgress(0)
