package app.util

import android.view.MotionEvent
import android.view.View

/**
 * Whether a touch at [event] falls outside the focused view [v], so that its soft keyboard should
 * be hidden: false when nothing has focus or the touch lands inside the view's screen bounds.
 */
fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
    if (v == null) return false
    val location = IntArray(2)
    v.getLocationInWindow(location)
    val left = location[0]
    val top = location[1]
    val right = left + v.width
    val bottom = top + v.height
    return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
}
