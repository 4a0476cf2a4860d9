package com.elvivan.module.common.widget.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The app's video player view. Only its place in the layouts is written here; the players' own
 * members come with the screens that play video.
 */
open class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
