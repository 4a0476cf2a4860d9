package helper

import android.animation.AnimatorSet
import android.view.View
import animation.startButtonAnimation

/** The pay button's breathing pulse; cancel the returned set to stop it. */
fun startBreathingAnimation(view: View): AnimatorSet = view.startButtonAnimation()
