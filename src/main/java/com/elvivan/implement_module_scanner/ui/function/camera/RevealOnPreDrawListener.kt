/*
 * Plays a circular reveal of a layout on its first pre-draw pass. The reveal starts at a point
 * given in screen coordinates and grows to the largest of the four corner distances that
 * activity.distance reports. The point is converted to layout-local coordinates and stored on the
 * activity as sourceX and sourceY before the animation starts, and PreviewAnimatorListener is
 * attached to the animation.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import utils.SmoothInterpolator

import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

class RevealOnPreDrawListener(
    private val adShown: ConstraintLayout, private val centerX: Int, private val centerY: Int,
    private val activity: CameraExActivity
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // The listener is removed first so the reveal starts only once, not on every later draw.
        adShown.viewTreeObserver.removeOnPreDrawListener(this)
        val intArray = IntArray(2)
        adShown.getLocationOnScreen(intArray)
        var centerX = centerX
        var centerY = centerY
        // This turns screen coordinates into local ones: a center at screen (500, 900) over a
        // layout at (0, 200) becomes (500, 700).
        centerX -= intArray[0]
        centerY -= intArray[1]
        activity.sourceX = centerX
        activity.sourceY = centerY
        val width = adShown.width
        val height = adShown.height
        // 计算包含圆心的最大矩形的半径
        val finalRadius = listOf(
            activity.distance(
                centerX.toFloat(),
                centerY.toFloat()
            ),  //左上角
            activity.distance(
                (width - centerX).toFloat(),
                centerY.toFloat()
            ),  //右上角
            activity.distance(
                centerX.toFloat(),
                (height - centerY).toFloat()
            ),  //左下角
            activity.distance(
                (width - centerX).toFloat(),
                (height - centerY).toFloat()
            ) //右下角
        ).maxOrNull() ?: 0f
        // 创建揭露动画
        val filterAnim = ViewAnimationUtils.createCircularReveal(
            adShown,
            centerX,
            centerY,
            0f,  // 初始半径为0，从圆心开始扩散
            finalRadius // 最终半径，填满整个屏幕
        )
        filterAnim.duration = 400
        filterAnim.interpolator = SmoothInterpolator.create()
        // 开始前先显示视图
        adShown.visibility = View.VISIBLE
        filterAnim.addListener(PreviewAnimatorListener(activity))
        filterAnim.start()
        // Returning true lets the current draw pass go ahead.
        return true
    }
}
