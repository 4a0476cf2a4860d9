// Stand-in for Glide's entry point (com.bumptech.glide.Glide) called under a renamed package and
// renamed members: with(context) -> load(model) -> into(imageView), handed on to the real Glide.
package ii1llI1I1lil

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import android.graphics.drawable.Drawable

object liiilI1llIiIll_2 {

    /** Glide.with(context) */
    @JvmStatic
    fun li111illilii1i(context: Context): Requests = Requests(Glide.with(context))

    class Requests(private val manager: RequestManager) {
        /** load(model) */
        fun Ill1il1I1l1l1l(model: Any?): Request = Request(manager.load(model))
    }

    class Request(private val builder: RequestBuilder<Drawable>) {
        /** into(imageView) */
        fun lI1iIIiilIli(imageView: ImageView) {
            builder.into(imageView)
        }
    }
}
