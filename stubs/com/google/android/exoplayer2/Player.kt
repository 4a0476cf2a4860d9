// Stands in for ExoPlayer 2's Player (com.google.android.exoplayer2.Player), not served here: the
// repeat mode the live wallpaper asks for.
package com.google.android.exoplayer2

interface Player {
    companion object {
        const val REPEAT_MODE_ONE = 1
    }
}
