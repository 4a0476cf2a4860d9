@file:JvmName("ImageViewExt")

package imageloader

import android.widget.ImageView

/** Loads [model] (url, path, file, resource id ...) into this view; null clears it. */
fun ImageView.loadImage(model: Any?) {
    ImageLoader.with(this).load(model).into(this)
}

/** Loads [model] into [view]; null clears it. */
@JvmName("loadImageInto")
fun loadImage(view: ImageView, model: Any?) = view.loadImage(model)

/** Loads the image at [url] into this view. */
fun ImageView.loadUrl(url: String?) = loadImage(url)

/** Loads the image at [url] into this view. */
fun ImageView.setImage(url: String?) = loadImage(url)

/** Loads [model] into this view; null clears it. */
fun ImageView.load(model: Any?) = loadImage(model)
