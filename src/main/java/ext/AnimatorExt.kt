package ext

import android.animation.ValueAnimator

/**
 * Readies a scan animation: the animators' duration scale is set back to 1, so the animation runs
 * even where the system's animation scale is off.
 */
fun initAnimator(animator: ValueAnimator) {
    try {
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 1f)
    } catch (e: ReflectiveOperationException) {
        // The platform keeps its own scale.
    }
}
