package com.elvivan.lib_common_new.widget.video

import android.content.Context
import player.VodPlayer

/** The other version's on-demand player: a VodPlayer that keeps the position to play from. */
class VodPlayerWrapper(context: Context) : VodPlayer(context) {
    var position: Int = 0
        private set

    /** The next play starts at [millis]. */
    fun seek(millis: Int) {
        position = millis
    }
}
