package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BasePopupView
import helper.PopupHelper
import navigation.navigateTo
import java.io.File

/** The folder of the other version's camera shots; [clearCache] empties it. */
fun cameraShotDir(): File = File(Utils.getApp().cacheDir, "camera").apply { mkdirs() }

/** Deletes the camera's shots once the camera closes. */
fun clearCache() {
    cameraShotDir().listFiles()?.forEach { it.delete() }
}

/** Deletes the files at [paths]. */
fun deleteFiles(paths: List<String>?) {
    paths?.forEach { File(it).delete() }
}

/** The four corners of the rectangle at ([x], [y]) of [width] x [height], clockwise from top-left. */
fun rectPoints(x: Int, y: Int, width: Int, height: Int): Array<Point> =
    arrayOf(Point(x, y), Point(x + width, y), Point(x + width, y + height), Point(x, y + height))

/** The part of [bitmap] inside the rectangle that [points] span. */
fun cropBitmap(bitmap: Bitmap, points: Array<Point>): Bitmap {
    val left = points.minOf { it.x }.coerceIn(0, bitmap.width - 1)
    val top = points.minOf { it.y }.coerceIn(0, bitmap.height - 1)
    val right = points.maxOf { it.x }.coerceIn(left + 1, bitmap.width)
    val bottom = points.maxOf { it.y }.coerceIn(top + 1, bitmap.height)
    return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
}

/** [bitmap] scaled by [scale]. */
fun scaleBitmap(bitmap: Bitmap, scale: Float): Bitmap =
    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postScale(scale, scale) }, true)

/** Writes [bitmap] to [path]; false when it can't be written. */
fun saveBitmap(bitmap: Bitmap, path: String): Boolean = helper.BitmapUtil.saveBitmap(bitmap, path)

/** Fades [view] out over [duration] ms, then hides it. */
fun fadeOut(view: View, duration: Long) {
    view.animate().alpha(0f).setDuration(duration).withEndAction { view.visibility = View.GONE }.start()
}

/** Shows [this], fading it in over 200 ms when [animate]. */
fun View.fadeIn(animate: Boolean) {
    alpha = if (animate) 0f else 1f
    visibility = View.VISIBLE
    if (animate) animate().alpha(1f).setDuration(200).start()
}

/** A short grow-and-back of [view], as when a count changes. */
fun pulse(view: View) {
    view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100)
        .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(100).start() }.start()
}

/** Shows [popup] over the page of [context] (from the bottom for a bottom popup). */
fun showPopup(context: Context, popup: BasePopupView) {
    PopupHelper.show(context, popup)
}

fun showBottomPopup(context: Context, popup: BasePopupView) = showPopup(context, popup)

/** The camera's reveal and exit curve: eases in and out. */
object SmoothInterpolator {
    @JvmStatic
    fun create(): Interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
}

/**
 * Opens the certificate result for the card shot at [path] (its card type [type]), as the camera's
 * certificate tab does; [editPosi], the page being retaken, is not read by the patchwork page.
 */
fun openIdentifyResult(activity: android.app.Activity, path: String, type: Int, editPosi: Int) {
    activity.navigateTo(
        "/scanner/fragment/PatchWorkActivity",
        androidx.core.os.bundleOf("images" to arrayListOf(path), "type" to type)
    )
}
