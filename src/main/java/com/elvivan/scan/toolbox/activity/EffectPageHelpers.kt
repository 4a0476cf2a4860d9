package com.elvivan.scan.toolbox.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.viewbinding.ViewBinding
import app.facedetect.PhotoDetectPresenter
import com.elvivan.export_module_function.service.IFunctionService
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.common.widget.dialog.MakeFailedXPopup
import launcher.ActivityLauncher
import me.charity.core.base.activity.BaseBindingActivity

/** Shows [title] in the page's title bar. */
internal fun BaseBindingActivity<*>.setTitleBar(title: String) {
    titleBar?.setTitle(title)
}

/** The launcher through which a page opened for a result answers this page. */
internal fun BaseBindingActivity<*>.createResultCallback(): ActivityLauncher = startActivityLauncher

/** The same launcher, under the name the effect video page uses. */
internal fun BaseBindingActivity<*>.getResultLauncher(): ActivityLauncher = startActivityLauncher

/** The page's binding. */
internal fun <VB : ViewBinding> BaseBindingActivity<VB>.getBinding(): VB = binding


/** Opens the VIP centre through the function service; the result comes back to [callback]. */
internal fun IFunctionService.startVipCenter(
    activity: Activity,
    bundle: Bundle?,
    launcher: ActivityLauncher,
    callback: ActivityResultCallback<ActivityResult>
) = openMemberCenter(activity, bundle, launcher, callback)

internal fun CountTimer.setTimerListener(listener: CountTimer.TickListener?) = setListener(listener)

internal fun IAAVIPOpenRemindXPopup.setForcedPayment(forced: Boolean) {
    forcedPayment = forced
}

internal fun MakeFailedXPopup.setMakeFailedState(failed: Boolean) {
    makeFailedState = failed
}

/*
 * The effect page's requests, under the names it calls them by: each hands on to the presenter's
 * step that posts to the matching effect endpoint.
 */

internal fun PhotoDetectPresenter.checkMember(effectKey: String) = onStart(effectKey)

internal fun PhotoDetectPresenter.checkImage(imagePath: String) = onRemove(imagePath)

internal fun PhotoDetectPresenter.queryTaskResult(taskId: String?) = onRetry(taskId)

internal fun PhotoDetectPresenter.submitPhotoRestore(imagePath: String) = onCancel(imagePath)

internal fun PhotoDetectPresenter.submitPhotoColoring(imagePath: String) = onPick(imagePath)

internal fun PhotoDetectPresenter.submitTimeChange(imagePath: String, age: String) = onCompare(imagePath, age)

internal fun PhotoDetectPresenter.submitOppositeSex(imagePath: String, sex: String) = onSwap(imagePath, sex)

/** The watermark-removal page's link parser. */
internal fun ToolsRemoveLogoActivity.getLinkPresenter(): app.facedetect.MaterialLinkPresenter = presenter

/** The page itself, as the context its popups are shown in. */
internal fun BaseBindingActivity<*>.getActivityContext(): Activity = this
