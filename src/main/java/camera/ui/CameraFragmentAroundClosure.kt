/*
 * Holds the arguments captured at an AspectJ join point so that proceeding from the advice runs
 * BaseCameraFragment.openGallery2 with them.
 */
package camera.ui

import com.elvivan.implement_module_camera.base.BaseCameraFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * AspectJ around-closure that runs the woven method body of [BaseCameraFragment].
 */
class CameraFragmentAroundClosure(getArgs: Array<Any?>) :
    AroundClosure(getArgs) {
    /**
     * The parameter is ignored: the inherited state array supplies the fragment at index 0, a
     * boxed Int at index 1 (unboxed by Conversions.intValue) and the JoinPoint at index 2.
     */
    public override fun run(getArgs: Array<Any?>): Any? {
        val args = state
        BaseCameraFragment.openGallery2(
            args[0] as BaseCameraFragment,
            Conversions.intValue(args[1]), args[2] as JoinPoint
        )
        return null
    }
}
