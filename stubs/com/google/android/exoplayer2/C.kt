// Stands in for ExoPlayer 2's constants (com.google.android.exoplayer2.C), which no registry here
// serves: the video scaling mode the live wallpaper asks for.
package com.google.android.exoplayer2

object C {
    const val VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING = 2
}
