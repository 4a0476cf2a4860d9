package extension

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.resource.RouteNavigator

/** Colour and string look-ups from a host (a context, a view or a fragment). */
object ServiceRouter2 {

    @JvmStatic
    fun getColorInt(host: Any, @ColorRes id: Int): Int =
        ContextCompat.getColor(RouteNavigator.contextOf(host), id)

    @JvmStatic
    fun getColor(host: Any, @ColorRes id: Int): Int = getColorInt(host, id)

    @JvmStatic
    fun getString(host: Any, @StringRes id: Int): String = RouteNavigator.contextOf(host).getString(id)
}
