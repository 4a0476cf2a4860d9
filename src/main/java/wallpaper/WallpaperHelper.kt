package wallpaper

import app.wallpaper.WallpaperLauncher
import launcher.ActivityLauncher

/** Sets the app's live wallpaper through the system picker. */
object WallpaperHelper {
    /** Opens the live-wallpaper picker; [onResult] runs once the user has set it. */
    @JvmStatic
    fun setLiveWallpaper(launcher: ActivityLauncher, onResult: () -> Unit) = WallpaperLauncher.launch(launcher, onResult)
}
