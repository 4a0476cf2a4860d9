package extensions

import android.widget.ImageView
import ext.loadImage

/** Loads an image (url, file, uri, resource id...) into this view with Glide; null clears it. */
fun ImageView.load(model: Any?) = loadImage(model)
