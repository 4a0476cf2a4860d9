package resources

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/** Resource look-ups by id for pages that configure views in code. */
object ResourceUtils {
    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getString(view: android.view.View, @androidx.annotation.StringRes id: Int): String = view.context.getString(id)

    /** A drawable or mipmap resource of the app by its name; 0 where there is none. */
    @JvmStatic
    fun getResourceId(name: String): Int {
        val app = com.blankj.utilcode.util.Utils.getApp()
        return app.resources.getIdentifier(name, "mipmap", app.packageName)
            .takeIf { it != 0 } ?: app.resources.getIdentifier(name, "drawable", app.packageName)
    }

    @JvmStatic
    fun getDimensionPixelSize(context: Context, @DimenRes id: Int): Int =
        context.resources.getDimensionPixelSize(id)

    /** The same, for a view's own context (custom views setting up their paints). */
    @JvmStatic
    fun getColor(view: View, @ColorRes id: Int): Int = getColor(view.context, id)

    @JvmStatic
    fun getDimension(view: View, @DimenRes id: Int): Float = view.resources.getDimension(id)
}
