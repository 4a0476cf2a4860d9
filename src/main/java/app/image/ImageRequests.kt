package app.image

import android.content.Context

/** ImageRequests.with(context).load(model)...into(view): the app's Glide entry under this name. */
object ImageRequests {
    @JvmStatic
    fun with(context: Context): imageloader.ImageLoader = imageloader.ImageLoader.with(context)
}
