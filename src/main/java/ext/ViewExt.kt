package ext

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** GONE when [gone] is true, otherwise VISIBLE; a null view is left alone. */
fun View?.gone(gone: Boolean = true) {
    this?.visibility = if (gone) View.GONE else View.VISIBLE
}

/** VISIBLE when [visible] is true, otherwise GONE. */
fun View.visible(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisible(visible: Boolean) = visible(visible)

fun View.visibleOrGone(visible: Boolean) = visible(visible)

fun View.setGone(gone: Boolean) = this.gone(gone)

fun View.show() = visible(true)

/** INVISIBLE: hidden, keeping its place in the layout. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** VISIBLE when [condition] holds, otherwise GONE. */
fun View.visibleIf(condition: Boolean) = visible(condition)

fun View.hide() = this.gone(true)

/** Loads an image (url, file, uri, resource id...) into this view with Glide; null clears it. */
fun ImageView.loadImage(model: Any?) {
    Glide.with(this).load(model).into(this)
}

fun ImageView.load(model: Any?) = loadImage(model)

/** Loads [model] into [view]; null clears it. */
@JvmName("loadImageInto")
fun loadImage(view: ImageView, model: Any?) = view.loadImage(model)

fun ImageView.app_loadImage(model: Any?) = loadImage(model)

fun ImageView.loadGif(model: Any?) {
    Glide.with(this).asGif().load(model).into(this)
}

fun ImageView.setImageRes(resId: Int) = setImageResource(resId)
