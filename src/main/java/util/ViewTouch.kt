package util

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/** The touch falls outside this focused input field (so the keyboard may close). */
fun View?.isOutsideView(ev: MotionEvent): Boolean {
    if (this !is EditText) return false
    val rect = Rect()
    getGlobalVisibleRect(rect)
    return !rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
}
