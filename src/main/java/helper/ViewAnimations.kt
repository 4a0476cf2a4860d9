package helper

import android.animation.AnimatorSet
import android.view.View
import animation.startButtonAnimation

/** Looping view animations of the VIP pages. */
object ViewAnimations {

    /** The pay button's breathing pulse; cancel the returned set to stop it. */
    @JvmStatic
    fun breathe(view: View): AnimatorSet = view.startButtonAnimation()
}
