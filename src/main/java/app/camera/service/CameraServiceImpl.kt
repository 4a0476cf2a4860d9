package app.camera.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.export_module_camera.service.ICameraService
import com.elvivan.implement_module_camera.activity.NormalCameraActivity
import launcher.ActivityLauncher

/**
 * The camera module's service: opens the plain camera page (NormalCameraActivity, with the
 * caller's extras such as "isSingle") through the caller's launcher; the pictures taken come back
 * to [callback] as the string list "data".
 */
@Route(path = "/camera/CameraServiceImpl")
class CameraServiceImpl : ICameraService {
    override fun init(context: Context?) {
    }

    override fun openCamera(context: Context, bundle: Bundle?, launcher: ActivityLauncher, callback: ActivityResultCallback<ActivityResult>) {
        val intent = Intent(context, NormalCameraActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        launcher.launch(intent, callback)
    }
}
