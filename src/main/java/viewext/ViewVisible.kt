@file:JvmName("ViewVisible")

package viewext

import android.view.View

/** Shows this view when [show] is true, otherwise takes it out of the layout (GONE). */
fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** Shows this view when [condition] holds, otherwise takes it out of the layout (GONE). */
fun View.setVisibleIf(condition: Boolean) = visible(condition)
