/*
 * Plays a looping video as a live wallpaper through ExoPlayer, with one player per engine. When
 * the surface appears, the preview video path is prepared. Each time the engine becomes visible
 * outside preview mode, loadVideo swaps in the applied wallpaper video if the player's current
 * item differs, and then playback resumes. Hiding the engine pauses playback, and destroying the
 * surface stops and releases the player.
 */
package com.elvivan.implement_module_function.service.wallpager

import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.util.AppSettings
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import utils.FileUtils
import utils.UriFileUtils
import java.io.File

abstract class ExoPlayerWallPager : WallpaperService() {

    inner class ExoEngine : Engine() {

        /**
         * The player is built on the first access of value, so whichever handler touches it first
         * creates the ExoPlayer, and every later handler shares that one instance.
         */
        val player = lazy {
            ExoPlayer.Builder(this@ExoPlayerWallPager).build()
        }

        /**
         * Configures the player to loop one item on the engine's surface, at full volume or silent
         * depending on AppSettings.isSoundOn, and then prepares it. It never calls play;
         * onVisibilityChanged does that. Any failure is only printed.
         */
        fun preparePlayer(player: ExoPlayer, videoUri: Uri) {
            try {
                if (player.isPlaying) {
                    player.stop()
                }
                player.repeatMode = Player.REPEAT_MODE_ONE
                player.setVideoSurfaceHolder(surfaceHolder)
                val volume: Float =
                    if (AppSettings.isSoundOn) {
                        1f
                    } else {
                        0f
                    }
                player.volume = volume
                player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

                val mediaItem: MediaItem = MediaItem.fromUri(videoUri)
                player.setMediaItem(mediaItem)
                player.prepare()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Switches to the current wallpaper video if the player holds a different one.
        fun loadVideo(player: ExoPlayer) {
            try {
                if (!(FileUtils.isFileExists(AppSettings.wallPagerVideoDesPath))) {
                    return
                }

                // When the player has no current item, for example because no preview file existed
                // at surface creation, nothing is loaded here.
                val uri =
                    player.currentMediaItem?.localConfiguration?.uri ?: return
                val old = UriFileUtils.file2Uri(File(AppSettings.wallPagerVideoDesPath!!))
                if (uri == old) {
                    return
                }
                preparePlayer(player, old)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)

            if (FileUtils.isFileExists(AppSettings.previewWallPagerVideoDesPath)) {
                preparePlayer(
                    player.value,
                    UriFileUtils.file2Uri(File(AppSettings.previewWallPagerVideoDesPath!!))
                )
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)

            try {
                if (player.value.isPlaying) {
                    player.value.stop()
                }
                player.value.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            try {
                if (visible) {
                    // In preview mode the player keeps the preview video prepared in
                    // onSurfaceCreated; only the real wallpaper checks for the applied video.
                    if (!isPreview) {
                        loadVideo(player.value)
                    }

                    player.value.play()
                } else {
                    player.value.pause()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
