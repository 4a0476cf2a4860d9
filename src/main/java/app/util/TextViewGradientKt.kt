/*
 * Kotlin extension wrappers that forward to TextGradientHelper, so the set calls are still
 * deferred through post while clearGradient acts at once.
 */
package app.util

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView

fun AppCompatTextView.setVerticalGradient(
    @ColorRes startColorRes: Int,
    @ColorRes endColorRes: Int
) {
    TextGradientHelper.postVerticalGradient(this, startColorRes, endColorRes)
}

fun AppCompatTextView.clearGradient() {
    TextGradientHelper.clearGradient(this)
}

fun AppCompatTextView.setHorizontalGradient(
    @ColorRes startColorRes: Int,
    @ColorRes endColorRes: Int
) {
    TextGradientHelper.postHorizontalGradient(this, startColorRes, endColorRes)
}
