/*
 * Extension functions let a Context, Fragment, View or BaseQuickAdapter look up strings, colors,
 * dimensions, drawables and fonts by resource id. Fragment versions reach a Context through
 * requireContext(), while adapter and view versions use their own context. Most calls end up in
 * the Context functions at the end of the file, which read Resources or ResourcesCompat. The View
 * and Fragment string getters call their own resources.getString instead.
 */
package app.resource

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter

@ColorInt
fun parseColor(colorString: String): Int {
	return Color.parseColor(colorString)
}

fun Context.getString5(@StringRes id: Int): String {
	return resources.getString(id)
}

@ColorInt
fun Fragment.getColor(@ColorRes id: Int): Int {
	// requireContext() throws IllegalStateException when the fragment is not attached, so call
	// this only between attach and detach.
	return requireContext().getColor2(id)
}

fun Fragment.getDimensionPixelSize5(@DimenRes id: Int): Int {
	return requireContext().getDimensionPixelSize2(id)
}

fun BaseQuickAdapter<*, *>.getFont(@FontRes id: Int): Typeface? {
	return context.getFont(id)
}

fun BaseQuickAdapter<*, *>.getDimensionPixelSize4(@DimenRes id: Int): Int {
	return context.getDimensionPixelSize2(id)
}

fun BaseQuickAdapter<*, *>.getString3(@StringRes id: Int): String {
	return context.getString5(id)
}

fun BaseQuickAdapter<*, *>.getDimension5(@DimenRes id: Int): Float {
	return context.getDimension3(id)
}

fun BaseQuickAdapter<*, *>.getDrawable(@DrawableRes id: Int): Drawable? {
	return context.getDrawable2(id)
}

@ColorInt
fun BaseQuickAdapter<*, *>.getColor(@ColorRes id: Int): Int {
	return context.getColor2(id)
}

fun View.getFont(@FontRes id: Int): Typeface? {
	return context.getFont(id)
}

fun View.getDimensionPixelSize3(@DimenRes id: Int): Int {
	return context.getDimensionPixelSize2(id)
}

fun View.getString4(@StringRes id: Int): String {
	return resources.getString(id)
}

fun View.getDimension4(@DimenRes id: Int): Float {
	return context.getDimension3(id)
}

fun View.getDrawable(@DrawableRes id: Int): Drawable? {
	return context.getDrawable2(id)
}

@ColorInt
fun View.getColor(@ColorRes id: Int): Int {
	return context.getColor2(id)
}

fun Fragment.getDrawable(@DrawableRes id: Int): Drawable? {
	return requireContext().getDrawable2(id)
}

fun Fragment.getDimension2(@DimenRes id: Int): Float {
	return requireContext().getDimension3(id)
}

fun Fragment.getFont(@FontRes id: Int): Typeface? {
	return requireContext().getFont(id)
}

/**
 * Fragment.resources also needs an attached fragment, just like requireContext().
 */
fun Fragment.getString2(@StringRes id: Int): String {
	return resources.getString(id)
}

//获取字体
fun Context.getFont(@FontRes id: Int): Typeface? {
	return ResourcesCompat.getFont(this, id)
}

//获取尺寸
fun Context.getDimensionPixelSize2(@DimenRes id: Int): Int {
	// The pixel value is rounded, not truncated: 10.4dp at density 2 is 20.8px, which gives 21
	// here but 20.8 from getDimension3.
	return resources.getDimensionPixelSize(id)
}

//获取尺寸
fun Context.getDimension3(@DimenRes id: Int): Float {
	// This keeps the scaled float with no rounding. Use it where a fractional size such as a text
	// size matters.
	return resources.getDimension(id)
}

fun Context.getDrawable2(@DrawableRes id: Int): Drawable? {
	// The theme is null, so theme attributes inside the drawable are not resolved against any
	// theme.
	return ResourcesCompat.getDrawable(resources, id, null)
}

//获取颜色
@ColorInt
fun Context.getColor2(@ColorRes id: Int): Int {
	// The theme is null here as well. For a color state list resource, ResourcesCompat returns the
	// state list's default color.
	return ResourcesCompat.getColor(resources, id, null)
}
