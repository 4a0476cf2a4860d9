/*
 * When a hide animation ends, it makes the given layout invisible but keeps its space, then opens
 * the more-settings bottom popup with no activity transition.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import utils.showBottomPopup

class HideAnimatorListener(
    private val adShown: ConstraintLayout, private val activity: CameraExActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        try {
            adShown.visibility = View.INVISIBLE
            showBottomPopup(activity, activity.moreSetPopup)
            activity.overridePendingTransition(0, 0)
        } finally {
            // This runs in finally so that isAnimating is reset even if hiding or opening the
            // popup throws.
            activity.isAnimating = false
        }
    }
}
