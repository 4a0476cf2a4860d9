// Stands in for ExoPlayer 2's MediaItem (com.google.android.exoplayer2.MediaItem), not served
// here: an item made from a URI, which its local configuration hands back.
package com.google.android.exoplayer2

import android.net.Uri

class MediaItem private constructor(uri: Uri) {
    class LocalConfiguration(@JvmField val uri: Uri)

    @JvmField
    val localConfiguration: LocalConfiguration? = LocalConfiguration(uri)

    companion object {
        @JvmStatic
        fun fromUri(uri: Uri) = MediaItem(uri)
    }
}
