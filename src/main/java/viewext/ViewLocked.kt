@file:JvmName("ViewLocked")

package viewext

import android.view.View

/** Locks this view against taps while [locked] (a running task), and unlocks it after. */
fun View.setLocked(locked: Boolean) {
    isEnabled = !locked
}
