// Stands in for the Tencent video SDK's on-demand player (com.tencent.rtmp.TXVodPlayer): the app's
// VideoView plays with the platform's player and keeps its state in a player.VodPlayer; the live
// wallpaper's calls (surface, loop, mute, start, pause, resume, stop) play the file with Android's
// MediaPlayer onto the given surface.
package com.tencent.rtmp

import android.content.Context
import android.media.MediaPlayer
import android.view.Surface
import player.VodPlayer

open class TXVodPlayer(context: Context) : VodPlayer(context) {
    private var media: MediaPlayer? = null
    private var surface: Surface? = null
    private var mute = false

    @JvmName("setLooping") // isLoop's own setter has the JVM name setLoop
    fun setLoop(loop: Boolean) {
        isLoop = loop
    }

    fun setSurface(surface: Surface?) {
        this.surface = surface
    }

    fun setMute(mute: Boolean) {
        this.mute = mute
    }

    /** The SDK's fill mode; the picture is scaled to the surface either way. */
    fun setRenderMode(mode: Int) {}

    fun startVodPlay(path: String): Int {
        stopPlay(true)
        this.path = path
        media = MediaPlayer().apply {
            setDataSource(path)
            setSurface(surface)
            isLooping = isLoop
            if (mute) setVolume(0f, 0f)
            prepare()
            start()
        }
        isPlaying = true
        return 0
    }

    fun pause() {
        media?.pause()
        isPlaying = false
    }

    fun resume() {
        media?.start()
        isPlaying = media != null
    }

    fun stopPlay(clearLastFrame: Boolean): Int {
        media?.release()
        media = null
        isPlaying = false
        return 0
    }
}
