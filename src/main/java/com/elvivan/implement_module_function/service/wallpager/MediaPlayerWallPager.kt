/*
 * Plays a looping wallpaper video with the platform MediaPlayer, which is prepared asynchronously.
 * startPlayback builds a fresh player when the surface is created. onPrepared sets the prepared
 * flag and starts playback if the engine is visible. Visibility changes only start or pause the
 * player once that flag is set, and destroying the surface releases the player.
 */
package com.elvivan.implement_module_function.service.wallpager

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.util.AppSettings
import utils.FileUtils

abstract class MediaPlayerWallPager : WallpaperService() {

    inner class MediaPlayerEngine : Engine(), MediaPlayer.OnPreparedListener {

        var player: MediaPlayer? = null
        /**
         * This flag guards start and pause, which MediaPlayer rejects before preparation has
         * finished.
         */
        var prepared = false

        fun startPlayback() {
            if (!(FileUtils.isFileExists(AppSettings.previewWallPagerVideoDesPath))) {
                return
            }

            // Any earlier player is released first, so only one player holds the surface.
            releasePlayer()

            val mediaPlayer = MediaPlayer()
            prepared = false

            mediaPlayer.setOnPreparedListener(this)
            mediaPlayer.setDataSource(AppSettings.previewWallPagerVideoDesPath)
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            mediaPlayer.setSurface(surfaceHolder.surface)

            val volume = if (AppSettings.isSoundOn) 1f else 0f
            mediaPlayer.setVolume(volume, volume)
            mediaPlayer.isLooping = true
            // prepareAsync returns at once; onPrepared runs later, when the player is ready.
            mediaPlayer.prepareAsync()
            player = mediaPlayer
        }

        fun releasePlayer() {
            player?.run {
                if (isPlaying) {
                    stop()
                }
                release()
                // Setting the field to null lets startPlayback and the visibility handler see that
                // no player exists.
                player = null
            }
        }

        override fun onPrepared(mediaPlayer: MediaPlayer?) {
            prepared = true
            if (isVisible) {
                player?.start()
            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            startPlayback()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            releasePlayer()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (!prepared) {
                return
            }
            player?.let {
                if (visible) {
                    it.start()
                } else {
                    it.pause()
                }
            }
        }
    }
}
