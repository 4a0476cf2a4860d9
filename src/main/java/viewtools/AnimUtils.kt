/*
 * Gives Java callers the view extension startButtonAnimation as a static returning its
 * AnimatorSet.
 */
package viewtools

import android.animation.AnimatorSet
import android.view.View
import animation.startButtonAnimation

/** The pay buttons' breathing animation. */
object AnimUtils {
    @JvmStatic
    fun startAnimation(view: View): AnimatorSet = view.startButtonAnimation()
}
