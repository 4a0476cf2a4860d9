package com.elvivan.implement_module_scanner.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The camera tabs' shooting guide: a hint for the guide's type that pulses while the guide runs,
 * and a "我知道了" button that tells the tab the user has read it.
 */
class CameraGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface IknowListener {
        fun onIknow()
        fun onClose() {}
    }

    private val hint = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 15f
        gravity = Gravity.CENTER
    }
    private val iknow = TextView(context).apply {
        text = "我知道了"
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#3799FF"))
        setPadding(48, 16, 48, 16)
        setOnClickListener { iknowListener?.onIknow() }
    }
    private var pulse: ObjectAnimator? = null
    @set:JvmName("assignIknowListener")
    var iknowListener: IknowListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(hint)
        addView(iknow)
    }

    fun setIknowListener(listener: IknowListener) {
        iknowListener = listener
    }

    fun setGuideType(type: Int) {
        hint.text = HINTS[type] ?: ""
    }

    fun startGuide() {
        pauseGuide()
        pulse = ObjectAnimator.ofFloat(hint, "alpha", 1f, 0.4f).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun pauseGuide() {
        pulse?.cancel()
        hint.alpha = 1f
    }

    fun releaseGuide() {
        pauseGuide()
        pulse = null
        iknowListener = null
    }

    companion object {
        const val TYPE_COUNT = 1
        const val TYPE_BOOK = 2
        const val TYPE_HOMEWORK = 3
        const val TYPE_HANDWRITE = 4

        private val HINTS = mapOf(
            TYPE_COUNT to "对准要计数的物体，物体之间不要重叠",
            TYPE_BOOK to "横置手机，对准书的两页拍摄",
            TYPE_HOMEWORK to "对准作业整页拍摄",
            TYPE_HANDWRITE to "对准带手写字迹的页面拍摄"
        )
    }
}
