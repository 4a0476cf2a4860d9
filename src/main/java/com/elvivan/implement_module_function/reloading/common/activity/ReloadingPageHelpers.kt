package com.elvivan.implement_module_function.reloading.common.activity

import android.os.Bundle
import app.face.changetask.ChangeFaceQueryPresenter
import app.resource.RouteNavigator
import launcher.ActivityLauncher
import me.charity.core.base.activity.BaseBindingActivity

/** The page's launcher for pages opened for a result, under the name the making pages use. */
internal val BaseBindingActivity<*>.activityResultLauncher: ActivityLauncher
    get() = startActivityLauncher

/** Opens the page at [path]; with [finish] the calling activity closes behind it. */
internal fun RouteNavigator.navigate(owner: Any?, path: String, bundle: Bundle?, finish: Boolean) {
    navigate(owner, path, bundle)
    if (finish) {
        (owner as? android.app.Activity)?.finish()
    }
}

/** Polls the face-swap task by the id the task bean carries as text. */
internal fun ChangeFaceQueryPresenter.fetchResult(taskId: String?) {
    fetchResult(taskId?.toLongOrNull() ?: 0L)
}
