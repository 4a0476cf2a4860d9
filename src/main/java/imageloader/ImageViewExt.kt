@file:JvmName("ImageViewExt")

package imageloader

import android.widget.ImageView
import ext.loadImage

/** Loads the image at [url] into this view. */
fun ImageView.loadUrl(url: String?) = loadImage(url)

/** Loads the image at [url] into this view. */
fun ImageView.setImage(url: String?) = loadImage(url)
