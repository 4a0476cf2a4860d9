package resources

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/** Resource look-ups by id for pages that configure views in code. */
object ResourceUtils {
    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getDimensionPixelSize(context: Context, @DimenRes id: Int): Int =
        context.resources.getDimensionPixelSize(id)
}
