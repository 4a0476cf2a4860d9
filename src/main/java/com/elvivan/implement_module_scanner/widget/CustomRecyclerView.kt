/*
 * A ScrollView that decides, on the first move of each gesture, whether to handle the drag itself
 * instead of scrolling normally. It takes over a gesture whose first move is at least as sideways
 * as it is vertical, or that starts moving 200 ms or more after the press. Moves of such a gesture
 * go only to the ScrollTouchListener, with the current scrollY. While the finger is in, or past, a
 * 72 px band at the top or bottom edge, AutoScrollTask scrolls 30 px every 16 ms until the finger
 * leaves the band or lifts.
 */
package com.elvivan.implement_module_scanner.widget

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

import com.blankj.utilcode.util.LogUtils

import java.lang.ref.WeakReference

import kotlin.jvm.JvmOverloads
import kotlin.math.abs

class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context,attrs) {
    /**
     * Press position, compared on the first move to classify the gesture.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Checked by AutoScrollTask on every tick, so clearing it ends the loop even when a tick is
     * already queued.
     */
    private var autoScrolling = false
    /**
     * Lazy, so only one Runnable instance exists; removeCallbacks removes only posts of that same
     * instance.
     */
    private val autoScrollTaskLazy=lazy{ AutoScrollTask(this) }
    private val autoScrollTask: AutoScrollTask
            get() = autoScrollTaskLazy.value
    private var downTime=0L
    var lastEvent: MotionEvent? = null


    private var scrollDirection = 0 // 0 for down, 1 for up
    /**
     * True from ACTION_DOWN until the first qualifying move sets intercepting, so the choice is
     * made once per gesture.
     */
    private var touchPending = false
    private var intercepting = false

    fun stopAutoScroll() {
        autoScrolling = false
        removeCallbacks(autoScrollTask)
    }

    fun startAutoScroll() {
        // Keeps a single posting chain; without it each move inside a band would start another
        // loop and multiply the speed.
        if (autoScrolling) return
        autoScrolling = true
        postDelayed(autoScrollTask, 16)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.onTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                LogUtils.d("控件滑动冲突", "ACTION_DOWN", downX, downY)
                downX = ev.x
                downY = ev.y
                touchPending = true
                downTime = System.currentTimeMillis()
                listener?.onTouch(ev,scrollY)
                LogUtils.d("action_down")
            }
            MotionEvent.ACTION_MOVE -> {
                val ifX = downX == ev.x
                val ifY = downY == ev.y
               LogUtils.d("优化控件之路", "ACTION_MOVE------", downX - ev.x, downY - ev.y)
                // 首次移动时决定本次手势是否由自身处理
                if ((!ifX || !ifY || System.currentTimeMillis() - downTime >= 200) && touchPending) {
                    touchPending = false
                    val absX = abs(downX - ev.x)
                    val absY = abs(downY - ev.y)
                    LogUtils.d("优化控件之路", "@@@@", absX, absY)
                    LogUtils.d("优化控件之路", "1111", absY < absX, System.currentTimeMillis() - downTime >= 200)
                    // Example: a press at (100,100) with a first move to (130,110) gives absX 30 ≥
                    // absY 10, so the gesture is taken over. A first move to (102,140) within 200
                    // ms gives 2 < 40, so ScrollView scrolls as usual.
                    intercepting = absY <= absX || System.currentTimeMillis() - downTime >= 200
                }

                if (intercepting) {
                    // 靠近底部或顶部72像素内时自动滚动
                    val bottomDragArea = RectF(0f, (height -72).toFloat(), width.toFloat(), height.toFloat())
                    val topDragArea = RectF(0f, 0f, width.toFloat(), 72f)

                    this.lastEvent = ev

                    // RectF.contains excludes the bottom edge and needs x in [0,width), so the
                    // next branch catches y at or below height. With height 1000 the band is 928 ≤
                    // y < 1000. Bottom is tested first, so on a view under 144 px the overlap
                    // scrolls down.
                    if (bottomDragArea.contains(ev.x, ev.y)) {
                        this.scrollDirection = 0
                        startAutoScroll()
                    } else if (bottomDragArea.bottom <= ev.y) {
                        this.scrollDirection = 0
                        startAutoScroll()
                    } else if (topDragArea.contains(ev.x, ev.y)) {
                        this.scrollDirection = 1
                        startAutoScroll()
                    }  else if (topDragArea.top >= ev.y) {
                        this.scrollDirection = 1
                        startAutoScroll()
                    } else {
                        stopAutoScroll()
                    }
                    listener?.onTouch(ev,scrollY)
                    // Returning without super keeps ScrollView from scrolling this gesture.
                    return false
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                stopAutoScroll()
                intercepting = false
                touchPending = false
            }
            MotionEvent.ACTION_UP -> {
                stopAutoScroll()
                if (intercepting) {
                    // The copy reaches the listener as a final ACTION_MOVE at the release point
                    // before the real ACTION_UP; returning false skips ScrollView's up handling,
                    // such as a fling.
                    val obt = MotionEvent.obtain(ev)
                    obt.action = MotionEvent.ACTION_MOVE
                    listener?.onTouch(obt,scrollY)
                    intercepting = false
                    listener?.onTouch(ev,scrollY)
                    return false
                }
                listener?.onTouch(ev,scrollY)
            }
        }
        return super.onTouchEvent(ev)
    }

    private var listener: ScrollTouchListener? = null

    fun setListener(listener: ScrollTouchListener) {
        this.listener = listener
    }

    interface ScrollTouchListener {
         fun onTouch(ev: MotionEvent?,scrollY: Int)
    }

    internal inner class AutoScrollTask(customRecyclerView: CustomRecyclerView) :
        Runnable {
        private var viewRef: WeakReference<CustomRecyclerView>? = WeakReference(customRecyclerView)
        override fun run() {
            viewRef
                ?.let { it.get() }
                ?.takeIf { it.autoScrolling }
                ?.let {
                    val speed = 30
                    it.smoothScrollBy(
                        0,
                        if (it.scrollDirection == 0) speed else -speed
                    )
                    // Reposts the same lazy instance that stopAutoScroll removes.
                    it.postDelayed(this@CustomRecyclerView.autoScrollTask, 16)
                }
        }
    }

}
