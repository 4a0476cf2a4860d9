package ui

import android.view.View

/** Hides this view (GONE) when [gone] is true, shows it otherwise. */
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}
