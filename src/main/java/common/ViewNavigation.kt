package common

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import app.resource.RouteNavigator

/** Opens the page at [path] from this view's page. */
fun View.navigateTo(path: String, bundle: Bundle? = null) {
    RouteNavigator.navigate(this, path, bundle)
}

/** The pay button's breathing animation: grows a little and back, over and over. */
fun View.playAnimation() {
    val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f, 1f)
    val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f, 1f)
    ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        start()
    }
}
