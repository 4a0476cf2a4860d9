package animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * The pay buttons' pulse: the view grows to 1.08 and back, over and over, until the returned set is
 * cancelled.
 */
fun View.startButtonAnimation(): AnimatorSet {
    val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.08f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
    }
    val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.08f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
    }
    return AnimatorSet().apply {
        duration = 1000
        playTogether(scaleX, scaleY)
        start()
    }
}

/** Starts [view]'s pulse, as startButtonAnimation. */
fun startAnimation(view: View): AnimatorSet = view.startButtonAnimation()
