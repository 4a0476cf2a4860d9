package animation

import android.animation.AnimatorSet
import android.view.View
import anim.AnimationUtils

/**
 * The pay buttons' pulse (anim.AnimationUtils): the view grows to 1.08 and back, over and over, until
 * the returned set is cancelled.
 */
fun View.startButtonAnimation(): AnimatorSet = AnimationUtils.startButtonAnimation(this)

/** Starts [view]'s pulse, as startButtonAnimation. */
fun startAnimation(view: View): AnimatorSet = view.startButtonAnimation()
