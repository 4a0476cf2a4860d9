package com.elvivan.implement_module_function.service.wallpager

/**
 * The live wallpaper that plays the chosen face-swap video (AppSettings.previewWallPagerVideoDesPath)
 * in a loop; WallpaperLauncher preselects it in the system picker.
 */
class FaceWallPagerService : MediaPlayerWallPager() {
    override fun onCreateEngine(): Engine = MediaPlayerEngine()
}
