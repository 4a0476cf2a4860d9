/*
 * Opens function-module screens for callers that reach this class through a router service path.
 * Both open methods build an explicit Intent to a fixed activity and copy the caller's bundle into
 * its extras when one is given. They then launch it through the supplied launcher so the result
 * comes back to the given callback.
 */
package app.function.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alibaba.android.arouter.facade.annotation.Route
import launcher.ActivityLauncher as StartActivityLauncher
import com.dylanc.tracker.putReferrerTrackNode
import com.elvivan.export_module_function.service.IFunctionService
import com.elvivan.implement_module_function.pack_document.activity.DocumentDetailActivity
import com.elvivan.implement_module_function.pack_mine.activity.VIPCenterActivity

@Route(path = "/common/FunctionServiceImpl")
class FunctionServiceImpl : IFunctionService {
    /**
     * There is nothing to set up, and the context passed in is ignored.
     */
    override fun init(context: Context?) {
    }

    override fun openPage(
        activity: Activity,
        bundle: Bundle?,
        startActivityLauncher: StartActivityLauncher,
        onActivityResult: ActivityResultCallback<ActivityResult>
    ) {
        val intent = Intent(activity, DocumentDetailActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // putReferrerTrackNode records the calling activity as referrer on the intent before it is
        // launched.
        startActivityLauncher.launch(intent.putReferrerTrackNode(activity), onActivityResult)
    }

    override fun openPageForResult(
        activity: Activity,
        bundle: Bundle?,
        startActivityLauncher: StartActivityLauncher,
        onActivityResult: ActivityResultCallback<ActivityResult>
    ) {
        val intent = Intent(activity, VIPCenterActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // This launches exactly as openPage does and differs only in the target activity.
        startActivityLauncher.launch(intent.putReferrerTrackNode(activity), onActivityResult)
    }
}
