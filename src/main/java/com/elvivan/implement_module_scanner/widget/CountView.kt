/*
 * Draws numbered ovals over a scaled view of count results. Detected results from setList become
 * blue-outlined ovals, numbered from 1 in order of their top edge. Hand-added points in
 * newRectList become red-outlined ovals, numbered after the detected ones. Each rect is computed
 * from its CountResult's locationiInfo multiplied by scale, so scale must be set before setList or
 * buildNewRects is called. A tap while canEdit is true adds a point. undo and redo move the last
 * point between the new lists and the recover lists, keeping each rect list index-aligned with its
 * CountResult list.
 */
package com.elvivan.implement_module_scanner.widget

import resources.ResourceUtils
import util.ColorHelper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.bean.CountResult
import com.elvivan.module.bean.LocationiInfo

import me.charity.core.R

import kotlin.jvm.JvmOverloads

/**
 * 数一数视图
 */
class CountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * 填充小圆画笔
     */
    private var fillPaint: Paint = Paint().apply {
        color = ResourceUtils.getColor(this@CountView, R.color.black)
        alpha = 128
    }

    /**
     * 蓝色圈画笔
     */
    private var blueStrokePaint: Paint = Paint().apply {
        strokeWidth = ResourceUtils.getDimension(this@CountView, R.dimen.dp_2)
        style = Paint.Style.STROKE
        color = ColorHelper.getColor(com.elvivan.module.res.R.color.c_3799FF_res)
    }

    /**
     * 红色圈画笔
     */
    private var redStrokePaint: Paint = Paint().apply {
        strokeWidth = ResourceUtils.getDimension(this@CountView, R.dimen.dp_2)
        style = Paint.Style.STROKE
        color = ColorHelper.getColor(com.elvivan.module.res.R.color.c_F24641)
    }

    /**
     * 文字
     */
    private var textPaint: Paint = Paint().apply {
        textAlign = Paint.Align.CENTER
        color = ColorHelper.getColor(R.color.white)
    }

    /**
     * 数据结果列表
     */
    var mList: List<CountResult>? = null

    /**
     * 原始数据源
     */
    var rectList: MutableList<RectF> = mutableListOf()

    /**
     * 缩放系数
     */
    var scale = 1f

    /************************ 交互操作 *****************************/

    var newList: MutableList<CountResult> = mutableListOf()


    /**
     * 新增的点位列表
     */
    var newRectList: MutableList<RectF> = mutableListOf()

    /**
     * 撤回后的记录点位列表
     */
    var recoverList: MutableList<CountResult> = mutableListOf()

    /**
     * Index-aligned with recoverList: the rect at position i draws the CountResult at position i,
     * and both are pushed and popped together.
     */
    var recoverRectList: MutableList<RectF> = mutableListOf()

    /**
     * Only when this is true does onTouchEvent add points; other touches are still consumed.
     */
    var canEdit: Boolean = false

    /**
     * Clears the hand-added points and the undo history but keeps the detected results in rectList
     * and mList.
     */
    fun clearAll() {
        newRectList.clear()
        recoverRectList.clear()
        newList.clear()
        recoverList.clear()
        postInvalidate()
    }

    /** Replaces the hand-added points with [list]. */
    fun updateNewList(list: List<CountResult>) = buildNewRects(list.toMutableList())

    /**
     * 用给定结果重建新增点位
     */
    fun buildNewRects(list: MutableList<CountResult>) {
        // The passed list is stored directly rather than copied, so later taps, undo and redo
        // change the caller's list too; updateNewList avoids this by passing a toMutableList copy.
        newList = list
        newRectList.clear()
        for (result in newList) {
            // With scale 0.5, a result at left 100 with width 40 gives a rect from 50 to 70.
            val left = result.locationiInfo.left * scale
            val top = result.locationiInfo.top * scale
            val right = left + result.locationiInfo.width * scale
            val bottom = top + result.locationiInfo.height * scale
            val rectF = RectF(left, top, right, bottom)
            newRectList.add(rectF)
        }

        postInvalidate()
    }

    /**
     * 恢复最后一次撤回的点位
     */
    fun redo() {
        // Needs a non-empty recover history, since an empty list has lastIndex -1 and the indexing
        // throws; unlike a tap, this does not notify countListener.
        newRectList.add(recoverRectList[recoverRectList.lastIndex])
        recoverRectList.removeAt(recoverRectList.lastIndex)
        newList.add(recoverList[recoverList.lastIndex])
        recoverList.removeAt(recoverList.lastIndex)

        postInvalidate()
    }

    /**
     * 撤回最后一个新增的点位
     */
    fun undo() {
        // Needs at least one hand-added point, for the same lastIndex reason. It pops from the
        // end, so it also removes the last entry of a list set through buildNewRects.
        recoverRectList.add(newRectList[newRectList.lastIndex])
        newRectList.removeAt(newRectList.lastIndex)
        recoverList.add(newList[newList.lastIndex])
        newList.removeAt(newList.lastIndex)

        postInvalidate()
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rectList.forEachIndexed { index, rectF ->
            canvas?.drawOval(rectF, fillPaint)
            canvas?.drawOval(rectF, blueStrokePaint)
            var textSize: Int
            // The text size is half the longer side, or the shorter side when the oval is more
            // than twice as long as it is wide. For example, a 60x60 oval gives 30, and a 100x40
            // oval gives 50, then 40 because 2.5 > 2.
            if (rectF.width() > rectF.height()) {
                textSize = rectF.width().toInt() / 2
                if (rectF.width() / rectF.height() > 2) {
                    textSize = rectF.height().toInt()
                }
            } else {
                textSize = rectF.height().toInt() / 2
                if (rectF.height() / rectF.width() > 2) {
                    textSize = rectF.width().toInt()
                }
            }
            textPaint.textSize = textSize.toFloat()
            val fontMetrics = textPaint.fontMetrics
            // Moves the baseline down from the center by half the text height minus its descent,
            // so the digits sit vertically centered in the oval.
            val baseline = rectF.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
            canvas?.drawText("${index + 1}", rectF.centerX(), baseline, textPaint)
        }
        newRectList.forEachIndexed { index, rectF ->
            canvas?.drawOval(rectF, fillPaint)
            canvas?.drawOval(rectF, redStrokePaint)
            var textSize: Int
            if (rectF.width() > rectF.height()) {
                textSize = rectF.width().toInt() / 2
                if (rectF.width() / rectF.height() > 2) {
                    textSize = rectF.height().toInt()
                }
            } else {
                textSize = rectF.height().toInt() / 2
                if (rectF.height() / rectF.width() > 2) {
                    textSize = rectF.width().toInt()
                }
            }
            textPaint.textSize = textSize.toFloat()
            val fontMetrics = textPaint.fontMetrics
            val baseline = rectF.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
            // Numbering continues after the detected results: with 10 detected points, the first
            // red point shows 11.
            canvas?.drawText("${rectList.size + index + 1}", rectF.centerX(), baseline, textPaint)
        }
    }

    /**
     * 展示
     */
    fun setList(list: List<CountResult>) {
        mList = list
        rectList.clear()
        LogUtils.d("看看这个东西", "3333", scale)
        mList?.forEachIndexed { index, result ->
            val left = result.locationiInfo.left * scale
            val top = result.locationiInfo.top * scale
            val right = left + result.locationiInfo.width * scale
            val bottom = top + result.locationiInfo.height * scale
            if (index == 45) {
                LogUtils.d("看看这个东西", "4444", result.locationiInfo.left, result.locationiInfo.top)
                LogUtils.d("看看这个东西", "5555", left, top)
            }
            val rectF = RectF(left, top, right, bottom)
            rectList.add(rectF)
            // Re-sorting after each add keeps rectList ordered by top edge, so the numbers run top
            // to bottom. rectList no longer shares index order with mList.
            if (rectList.size > 1) {
                rectList.sortWith(compareBy { it.top })
            }
        }
        postInvalidate()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP && canEdit) {
            // A 30 radius gives a 60-pixel box, which matches the 60f used for the stored width
            // and height.
            val radius = 30f
            val rectF = RectF(event.x - radius, event.y - radius, event.x + radius, event.y + radius)
            newRectList.add(rectF)
            // View coordinates are divided by scale to get back to result space; with scale 2 and
            // a tap at x 100, left is 70 and the stored left is 35 with width 30.
            newList.add(CountResult(LocationiInfo((rectF.left / scale).toInt(), (rectF.top / scale).toInt(), (60f / scale).toInt(), (60f / scale).toInt()), "", 1.0))
            postInvalidate()
            // The listener fires only for taps; undo, redo, clearAll and list updates do not call
            // it.
            countListener?.onCountChanged()
        }
        // Returning true for every event, including ACTION_DOWN, is what makes Android deliver the
        // later ACTION_UP to this view.
        return true
    }

    /**
     * Stays null until setOnCountListener is called, and the safe call then skips notification.
     */
    private var countListener: OnCountListener? = null

    fun setOnCountListener(listener: OnCountListener) {
        countListener = listener
    }

    interface OnCountListener {
        fun onCountChanged()
    }
}
