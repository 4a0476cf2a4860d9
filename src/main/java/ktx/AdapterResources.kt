package ktx

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter

/** A colour resource read through the context of the list the adapter is attached to. */
fun getColor(adapter: BaseQuickAdapter<*, *>, @ColorRes id: Int): Int =
    ContextCompat.getColor(adapter.context, id)

/** A dimension resource, in pixels, read through the context of the adapter's list. */
fun getDimension(adapter: BaseQuickAdapter<*, *>, @DimenRes id: Int): Float =
    adapter.context.resources.getDimension(id)

fun getContextColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

