/*
 * Builds the row in code from two TextViews: the left one takes all spare width through weight 1,
 * and the right one wraps its text. Both texts start from the styled attributes and can be
 * replaced through chainable setters. checked holds the Checkable state, which is shown as
 * CHECK_MARK at the start of the left text.
 */
package com.elvivan.scan.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.elvivan.scan.R

/**
 * One row of a settings list: its name on the left (bar_leftText) and a value on the right
 * (bar_rightText, or setRightText), the whole row clickable; checked, it shows ✓ before the value.
 */
class SettingBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), Checkable {

    private val leftView = TextView(context)
    private val rightView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 16 dp in pixels, truncated: 32 at density 2, 24 at density 1.5.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
        isClickable = true
        leftView.setTextColor(Color.parseColor("#333333"))
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        rightView.setTextColor(Color.parseColor("#999999"))
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        addView(leftView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val a = context.obtainStyledAttributes(attrs, R.styleable.SettingBarView)
        leftView.text = a.getString(R.styleable.SettingBarView_bar_leftText)
        rightView.text = a.getString(R.styleable.SettingBarView_bar_rightText)
        // Recycled only after both reads, since the array cannot be read afterwards.
        a.recycle()
    }

    fun setLeftText(text: CharSequence?): SettingBarView {
        // Replaces the whole text, so a checked row loses its mark until setChecked runs again.
        leftView.text = text
        return this
    }

    fun setRightText(text: CharSequence?): SettingBarView {
        rightView.text = text
        return this
    }

    private var checked = false

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // Stripping first keeps a single mark: "Sound" checked twice stays "✓ Sound", and
        // unchecked it is "Sound" again; toString drops any spans of the old text.
        leftView.text = leftView.text.toString().removePrefix(CHECK_MARK).let { if (checked) CHECK_MARK + it else it }
    }

    override fun toggle() = setChecked(!checked)

    private companion object {
        const val CHECK_MARK = "✓ "
    }
}
