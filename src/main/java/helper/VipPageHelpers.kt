package helper

import android.animation.AnimatorSet
import android.app.Activity
import android.os.Bundle
import android.view.View
import animation.startButtonAnimation
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page of this route path with these extras. */
fun navigateTo(activity: Activity, path: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(path).with(bundle).navigation(activity)
}

/** The pay button's breathing pulse; cancel the returned set to stop it. */
fun startBreathingAnimation(view: View): AnimatorSet = view.startButtonAnimation()
