/*
 * Extension functions that look up colours, dimensions and strings from Context, View and Fragment
 * receivers. Several names per look-up all reach the same call. getFragment asks RouteNavigator
 * for a routed fragment.
 */
package ext

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.resource.RouteNavigator

// Resource look-ups from a context, a view or a fragment.

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
/**
 * The View versions read the view's context. The Fragment versions use requireContext, which
 * throws when the fragment is not attached.
 */
fun View.getCompatColor(@ColorRes id: Int): Int = context.getCompatColor(id)
fun Fragment.getCompatColor(@ColorRes id: Int): Int = requireContext().getCompatColor(id)
fun Context.getColorCompat(@ColorRes id: Int): Int = getCompatColor(id)
fun View.getColorCompat(@ColorRes id: Int): Int = context.getCompatColor(id)
fun Fragment.getColorCompat(@ColorRes id: Int): Int = requireContext().getCompatColor(id)

/**
 * getDimension keeps the fraction, e.g. 10.5px. getDimensionPixelSize and getDimenPx round to
 * whole pixels, and a non-zero size never becomes 0.
 */
fun Context.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)
fun View.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)
fun Fragment.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)

fun Context.getDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun View.getDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun Fragment.getDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun Context.getDimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun View.getDimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun Fragment.getDimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun Context.getResString(@StringRes id: Int): String = getString(id)
fun View.getResString(@StringRes id: Int): String = context.getString(id)
/**
 * Fragment.getString also needs the fragment to be attached.
 */
fun Fragment.getResString(@StringRes id: Int): String = getString(id)

/** A new instance of the fragment registered at route [path]; the receiver is the page asking. */
fun Any.getFragment(path: String): Fragment = RouteNavigator.getFragment(this, path)
