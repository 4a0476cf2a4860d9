@file:JvmName("ViewVisible")

package viewext

import android.view.View
import ext.visible

/** Shows this view when [condition] holds, otherwise takes it out of the layout (GONE). */
fun View.setVisibleIf(condition: Boolean) = visible(condition)
