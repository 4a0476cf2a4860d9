package animation

import android.animation.AnimatorSet
import android.view.View

/** The VIP centre's pay button breathes to draw the eye; the caller cancels the animation it is given. */
object PayLayoutAnimators {
    @JvmStatic
    fun start(view: View): AnimatorSet = view.startButtonAnimation()
}
