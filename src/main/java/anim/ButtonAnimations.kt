package anim

import android.animation.AnimatorSet
import android.view.View

/** The pay buttons' breathing animation, under the name the pay pages call. */
object ButtonAnimations {

    @JvmStatic
    fun startPayAnimation(view: View): AnimatorSet = AnimationUtils.startButtonAnimation(view)
}
