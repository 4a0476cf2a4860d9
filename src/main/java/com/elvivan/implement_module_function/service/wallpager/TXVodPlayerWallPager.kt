/*
 * Plays a looping wallpaper video with the Tencent TXVodPlayer, created lazily once per engine.
 * The preview video starts when the surface is created. Visibility changes resume or pause
 * playback, and destroying the surface stops it.
 */
package com.elvivan.implement_module_function.service.wallpager

import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.util.AppSettings
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import utils.FileUtils

abstract class TXVodPlayerWallPager : WallpaperService() {

    inner class TXVodEngine : Engine() {

        val player = lazy {
            TXVodPlayer(this@TXVodPlayerWallPager)

        }

        /**
         * Applies looping, the engine's surface, mute when sound is off and full-screen fill, then
         * starts the file. Any exception is silently dropped.
         */
        fun TXVodPlayer.startVod(filePath: String) {
            try {
                setLoop(true)
                setSurface(surfaceHolder.surface)
                setMute(!AppSettings.isSoundOn)
                setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
                startVodPlay(filePath)
            } catch (e: Exception) {
            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            if (FileUtils.isFileExists(AppSettings.previewWallPagerVideoDesPath)) {
                player.value.startVod(AppSettings.previewWallPagerVideoDesPath!!)
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            player.value.stopPlay(true)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            try {
                if (visible) {
                    // These calls run whether or not a file was ever started, and any exception
                    // they throw is ignored.
                    player.value.resume()
                } else {
                    player.value.pause()
                }
            } catch (e: Exception) {
            }
        }
    }
}
