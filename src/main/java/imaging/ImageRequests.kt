package imaging

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Option

/**
 * Glide's request chain under the names the text-recognition camera calls it:
 * with(context).Ill1il1I1l1l1l(model) is load, llIIIi11Il1IiI1I(option, value) is set,
 * lI1iIIiilIli(view) is into.
 */
object ImageRequests {
    @JvmStatic
    fun with(context: Context): Requests = Requests(Glide.with(context))

    class Requests(private val manager: RequestManager) {
        fun Ill1il1I1l1l1l(model: Any?): Request = Request(manager.load(model))
    }

    class Request(private val builder: RequestBuilder<Drawable>) {
        fun <T : Any> llIIIi11Il1IiI1I(option: Option<T>, value: T): Request = Request(builder.set(option, value))

        fun lI1iIIiilIli(view: ImageView) {
            builder.into(view)
        }
    }
}
