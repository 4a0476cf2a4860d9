/*
 * Receives a launch that carries a data URI and MIME type and hands them on to one of two screens,
 * then leaves. When AppSettings.isSchemeRedirect() is true, the type, URI path and file path go
 * straight to MainActivity. Otherwise they are first stored in AppSettings and then passed to
 * SplashActivity, with the file path read back from the store.
 */
package com.elvivan.scan.entrance

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.UriUtils.uri2File
import com.elvivan.scan.databinding.ActivitySchemeSplashBinding
import me.charity.core.base.activity.BaseBindingActivity
import app.resource.RouteNavigator
import app.util.AppSettings

class SplashSchemeActivity : BaseBindingActivity<ActivitySchemeSplashBinding>() {

    override fun isTitleBarLayout(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val shouldRedirect = AppSettings.isSchemeRedirect()
        if (shouldRedirect) {
            val mainBundle = bundleOf(
                "out_type" to intent.type,
                "out_path" to intent.data?.path,
                "out_real_path" to uri2File(intent.data)?.absolutePath
            )
            RouteNavigator.startAndFinish(this, "/app/entrance/MainActivity", mainBundle, true)
        } else {
            val data = intent.data
            if(data != null){
                // The type is stored only when the URI has a path, so a URI without a path keeps
                // the earlier stored path and type.
                data.path?.let {
                    AppSettings.savePath(it)
                    // A launch with no MIME type keeps an empty type.
                    AppSettings.saveType(intent.type ?: "")
                }
                // uri2File can give no file for a URI it cannot resolve; then the stored real path
                // is left as it was.
                val realPath = uri2File(intent.data)?.absolutePath
                if (realPath != null) AppSettings.saveRealPath(realPath)
            }

            // The real path comes from AppSettings rather than realPath, so when none was resolved
            // this launch, a path stored by an earlier launch is passed on.
            val splashBundle = bundleOf(
                "out_type" to intent.type,
                "out_path" to intent.data?.path,
                "out_real_path" to AppSettings.savedRealPath()
            )
            RouteNavigator.start(this, "/app/entrance/SplashActivity", splashBundle, 0, 0)
            // Finishing after the start keeps this pass-through screen out of the back stack.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
