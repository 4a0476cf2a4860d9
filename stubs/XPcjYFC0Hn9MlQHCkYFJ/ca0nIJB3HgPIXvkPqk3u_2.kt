// Stands in for Glide's entry point as the other version's pages call it under renamed names
// (with a context or a view, load, into): hands each call on to the real Glide.
package XPcjYFC0Hn9MlQHCkYFJ

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

object ca0nIJB3HgPIXvkPqk3u_2 {
    /** Glide.with(context). */
    @JvmStatic
    fun vYEiuvBQuEJVlPeuCk0H(context: Context): Requests = Requests(Glide.with(context))

    /** Glide.with(view). */
    @JvmStatic
    fun Qy3Q3lQVvMleikeiJHIL(view: View): Requests = Requests(Glide.with(view))

    class Requests(private val manager: RequestManager) {
        /** load(model). */
        fun vYEiuvBQuEJVlPeuCk0H(model: Any?): Load = Load(manager.load(model))
    }

    class Load(private val builder: RequestBuilder<Drawable>) {
        /** into(view). */
        fun eCYni3EeJFV3nYn9JvEE(view: ImageView) {
            builder.into(view)
        }
    }
}
