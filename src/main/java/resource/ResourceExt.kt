package resource

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.resource.RouteNavigator

/** A colour resource of [context]'s theme. */
fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/** A new instance of the fragment registered at route [path]; the receiver is the page asking. */
fun Any.getFragment(path: String): Fragment = RouteNavigator.getFragment(this, path)
