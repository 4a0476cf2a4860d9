package app.resource

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads an image into an ImageView: a url, path, file, uri, resource id, bitmap or drawable, on
 * Glide through imageloader.ImageLoader, bound to the view's lifetime. [onLoaded], where given,
 * runs once the load has ended, whether the image came or not.
 */
object ImageLoader {

    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView, model: Any?, onLoaded: (() -> Unit)? = null) {
        val request = imageloader.ImageLoader.with(view).load(model)
        if (onLoaded == null) {
            request.into(view)
            return
        }
        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
                onLoaded()
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onLoaded()
                return false
            }
        }).into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView, model: Any?) = load(view, model)

    @JvmStatic
    fun loadImageUrl(view: ImageView, url: String?) = load(view, url)

    @JvmStatic
    fun loadUrl(view: ImageView, url: String?) = load(view, url)

    @JvmStatic
    fun loadInto(view: ImageView, model: Any?) = load(view, model)

    @JvmStatic
    fun display(view: ImageView, model: Any?) = load(view, model)

    @JvmStatic
    fun loadResource(view: ImageView, @DrawableRes resId: Int) = load(view, resId)

    /** Shows [placeholderRes] until the url's image comes, and keeps it when none does. */
    @JvmStatic
    fun loadUrlWithPlaceholder(view: ImageView, url: String?, @DrawableRes placeholderRes: Int) {
        imageloader.ImageLoader.with(view).load(url)
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .into(view)
    }
}
