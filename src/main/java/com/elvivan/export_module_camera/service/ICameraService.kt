package com.elvivan.export_module_camera.service

import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alibaba.android.arouter.facade.template.IProvider
import launcher.ActivityLauncher

/**
 * The camera module's service, found at the route "/camera/CameraServiceImpl": it opens the camera
 * page through the caller's launcher, and the result (the images taken, as the string list "data")
 * comes back to the callback.
 */
interface ICameraService : IProvider {
    fun openCamera(context: Context, bundle: Bundle?, launcher: ActivityLauncher, callback: ActivityResultCallback<ActivityResult>)

    /** The same, under the name the patchwork page's retake calls. */
    fun startCamera(context: Context, bundle: Bundle?, launcher: ActivityLauncher, callback: ActivityResultCallback<ActivityResult>) =
        openCamera(context, bundle, launcher, callback)
}
