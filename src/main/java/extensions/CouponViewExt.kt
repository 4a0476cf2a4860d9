package extensions

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import ext.getCompatColor
import ext.loadImage as glideLoad

fun View.getColorCompat(@ColorRes id: Int): Int = context.getCompatColor(id)

/** Loads an image (url, file, uri, resource id...) into this view with Glide. */
fun ImageView.loadImage(model: Any?) = glideLoad(model)
