package com.elvivan.implement_module_function.reloading.common.activity

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.face.changetask.LoginPresenter
import app.face.changetask.ChangeFaceQueryPresenter
import app.face.changetask.FaceVideoPresenter
import launcher.ActivityLauncher
import me.charity.core.base.activity.BaseBindingActivity
import router.RouteTable

/** The page's launcher for pages opened for a result, under the name the making pages use. */
internal val BaseBindingActivity<*>.activityResultLauncher: ActivityLauncher
    get() = startActivityLauncher

/** Polls the face-swap task by the id the task bean carries as text. */
internal fun ChangeFaceQueryPresenter.fetchResult(taskId: String?) {
    fetchResult(taskId?.toLongOrNull() ?: 0L)
}

/** The same launcher, under the name the picture result page uses. */
internal val BaseBindingActivity<*>.activityLauncher: ActivityLauncher
    get() = startActivityLauncher

/** An intent for the page that answers the route [path] (a page of another part, named by its route). */
internal fun Context.routeIntent(path: String): Intent =
    Intent().setClassName(this, RouteTable.routes.first { it.first == path }.second)

/** The route of the VIP centre that the making and result pages open. */
internal const val VIP_CENTER_PATH = "/common/mine/VipCenterActivity"

/** The face-swap member check (the result comes back through onMemberChecked). */
internal fun LoginPresenter.checkMember() {
    refreshMember()
}

/** The page's launcher for pages opened for a result. */
internal fun BaseBindingActivity<*>.getStartActivityLauncher(): ActivityLauncher = startActivityLauncher

/** Closes the page's loading dialog. */
internal fun BaseBindingActivity<*>.hideLoadingMessage() = dismissLoadingView()

/*
 * The save-success page's requests, under the names it calls them by: each hands on to the face
 * video presenter's step that posts to the matching endpoint.
 */

internal fun FaceVideoPresenter.getWallPagerPopupVideo() = loadRecommend()

internal fun FaceVideoPresenter.getCallShowPopupVideo() = loadExtraServices()

internal fun FaceVideoPresenter.getCallShowBuyState(videoId: Long) = loadVideoDetail(videoId)

internal fun FaceVideoPresenter.getWallPagerBuyState(videoId: Long) = unlockVideo(videoId)

internal fun FaceVideoPresenter.getRecommendList(sourceId: Long, sourceType: Int, page: Int) =
    updateProgress(sourceId, sourceType, page)

internal fun FaceVideoPresenter.getRecommendVideo() = loadNextPage()

internal fun FaceVideoPresenter.loadPreviewData(videoId: Long, weigh: Int, sourceId: Long, sourceType: Int) =
    reportWatch(videoId, weigh, sourceId, sourceType)

internal fun FaceVideoPresenter.loginByToken(loginToken: String?) = queryBuyState(loginToken)

internal fun FaceVideoPresenter.downloadVideo(videoId: Long, videoUrl: String?, action: Int) =
    submitFeedback(videoId, videoUrl, action)
