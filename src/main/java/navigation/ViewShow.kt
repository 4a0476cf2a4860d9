package navigation

import android.view.View

/** VISIBLE when [show] is true, otherwise GONE. */
fun View.show(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
