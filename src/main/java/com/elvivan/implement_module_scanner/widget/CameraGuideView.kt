/*
 * Stacks a hint line above a read button; setGuideType picks the hint from HINTS, showGuide makes
 * the view visible and starts an endless alpha pulse, and hideGuide stops it and removes the view
 * from layout. Start and pause may be called repeatedly, because each start first cancels the
 * previous animator, and releaseGuide also drops the listener so a later tap does nothing.
 */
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

    /** The tabs implement the read button under one of two names. */
    interface IknowListener {
        /**
         * Every method has an empty default, so a tab overrides only the name it uses; this view
         * never calls onClose.
         */
        fun onIknow() {}
        fun onKnow() {}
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
        // Padding is in raw pixels, not dp.
        setPadding(48, 16, 48, 16)
        // Both read callbacks fire on each tap, in this order.
        setOnClickListener { iknowListener?.run { onIknow(); onKnow() } }
    }
    private var pulse: ObjectAnimator? = null
    @JvmField var iknowListener: IknowListener? = null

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
        // A type with no entry in HINTS leaves the hint blank.
        hint.text = HINTS[type] ?: ""
    }

    fun startGuide() {
        pauseGuide()
        // Fades the hint between full and 40% opacity, 800 ms each way, reversing until cancelled.
        pulse = ObjectAnimator.ofFloat(hint, "alpha", 1f, 0.4f).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun pauseGuide() {
        pulse?.cancel()
        // Cancelling can leave the hint mid-fade, so opacity is reset to full.
        hint.alpha = 1f
    }

    fun releaseGuide() {
        pauseGuide()
        pulse = null
        // The view stops holding the tab once released.
        iknowListener = null
    }

    /** The card tab's forms: the guide of [type], shown running or hidden. */
    fun setGuideVisible(type: Int) = setGuideType(type)

    fun showGuide() {
        visibility = VISIBLE
        startGuide()
    }

    fun hideGuide() {
        pauseGuide()
        visibility = GONE
    }

    fun release() = releaseGuide()

    companion object {
        const val TYPE_COUNT = 1
        const val TYPE_BOOK = 2
        const val TYPE_HOMEWORK = 3
        const val TYPE_HANDWRITE = 4
        const val TYPE_ID_CARD = 5
        const val TYPE_SINGLE = 6
        const val TYPE_REG_BOOK = 7
        const val TYPE_REG_BOOK_DOUBLE = 8
        const val TYPE_BUSINESS = 9
        const val TYPE_PASSPORT = 10
        const val TYPE_DRIVER = 11
        const val TYPE_DRIVING = 12
        const val TYPE_DOUBLE_CARDS = 13

        // Keys are the TYPE_ constants above, one hint each, thirteen in all.
        private val HINTS = mapOf(
            TYPE_COUNT to "对准要计数的物体，物体之间不要重叠",
            TYPE_BOOK to "横置手机，对准书的两页拍摄",
            TYPE_HOMEWORK to "对准作业整页拍摄",
            TYPE_HANDWRITE to "对准带手写字迹的页面拍摄",
            TYPE_ID_CARD to "将身份证人像面放入框内拍摄",
            TYPE_SINGLE to "将证件放入框内拍摄",
            TYPE_REG_BOOK to "将户口本首页放入框内拍摄",
            TYPE_REG_BOOK_DOUBLE to "依次拍摄户口本首页和个人页",
            TYPE_BUSINESS to "将营业执照放入框内拍摄",
            TYPE_PASSPORT to "将护照信息页放入框内拍摄",
            TYPE_DRIVER to "依次拍摄驾驶证正页和副页",
            TYPE_DRIVING to "依次拍摄行驶证正页和副页",
            TYPE_DOUBLE_CARDS to "依次拍摄证件正面和反面"
        )
    }
}
