/*
 * Opens the system live-wallpaper chooser with FaceWallPagerService preselected, and records the
 * wallpaper state and calls an optional callback once the user confirms. launch builds the intent,
 * and the launcher's result callback passes the outcome to handleResult.
 */
package app.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import com.elvivan.implement_module_function.service.wallpager.FaceWallPagerService
import launcher.ActivityLauncher
import app.util.AppSettings

object WallpaperLauncher {
    fun launch(startActivityLauncher: ActivityLauncher, onResult: (() -> Unit)? = null) {
        val appContext = startActivityLauncher.context.applicationContext
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(appContext, FaceWallPagerService::class.java)
        )
        startActivityLauncher.startForResult(intent) { resultCode: Int, data: Intent? ->
            handleResult(
                onResult,
                resultCode,
                data
            )
        }
    }

    private fun handleResult(onResult: (() -> Unit)?, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Writes back the value read from getWallpaperStateValue. A cancelled or failed result
            // skips both this step and onResult.
            AppSettings.setWallpaperState(AppSettings.getWallpaperStateValue())
            onResult?.invoke()
        }
    }
}
