package anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * The breathing animation of the pages' main buttons (start, pay): the button grows a little and
 * shrinks back, over and over, until the returned set is cancelled.
 */
object AnimationUtils {

    @JvmStatic
    fun createChangeAnimation(view: View): AnimatorSet = startButtonAnimation(view)

    @JvmStatic
    fun playButtonAnimation(view: View): AnimatorSet = startButtonAnimation(view)

    /** The pay buttons' breathing animation. */
    @JvmStatic
    fun startPayAnimation(view: View): AnimatorSet = startButtonAnimation(view)

    @JvmStatic
    fun startButtonAnimation(view: View): AnimatorSet {
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.08f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
        }
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.08f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
        }
        return AnimatorSet().apply {
            duration = 1000L
            playTogether(scaleX, scaleY)
            start()
        }
    }
}
