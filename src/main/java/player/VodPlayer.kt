package player

import android.content.Context

/**
 * The player a VideoView plays with (the video SDK's on-demand player in the app): it keeps the
 * path playing, whether it loops, and the length once the view knows it.
 */
open class VodPlayer(val context: Context) {
    var path: String? = null
    var isLoop: Boolean = false
    var duration: Float = 0f
    var isPlaying: Boolean = false
}
