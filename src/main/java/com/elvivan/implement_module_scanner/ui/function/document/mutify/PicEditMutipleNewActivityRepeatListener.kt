package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.animation.Animator

/**
 * The end of a scan animation pass over the page: the first stage (effect style 0) goes on into
 * the second, which ends without another.
 */
class PicEditMutipleNewActivityRepeatListener(
    private val effectStyle: Int,
    private val activity: PicEditMutipleNewActivity,
    private val loopCount: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (effectStyle == 0) activity.onItemMoved(loopCount, 1)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
