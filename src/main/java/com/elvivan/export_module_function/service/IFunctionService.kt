/*
 * Declares an ARouter provider through which other modules open a page, either plainly or for a
 * result, given the launching activity, optional extras, an ActivityLauncher and a result
 * callback.
 */
package com.elvivan.export_module_function.service

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alibaba.android.arouter.facade.template.IProvider
import launcher.ActivityLauncher

interface IFunctionService : IProvider {

    fun openPage(activity: Activity, bundle: Bundle?, launcher: ActivityLauncher, callback: ActivityResultCallback<ActivityResult>)

    /**
     * openMemberCenter delegates here, so implementations of this method also decide how the
     * member centre opens.
     */
    fun openPageForResult(activity: Activity, bundle: Bundle?, launcher: ActivityLauncher, callback: ActivityResultCallback<ActivityResult>)

    /** The member (VIP) centre, opened for a result. */
    fun openMemberCenter(activity: Activity, bundle: Bundle?, launcher: ActivityLauncher, callback: ActivityResultCallback<ActivityResult>) =
        openPageForResult(activity, bundle, launcher, callback)

}
