/*
 * Wraps NormalCamera.startCameraSetup as an AspectJ around-closure: run casts state slot 0 to the
 * camera and slot 1 to the join point, and returns null.
 */
package app.jaltabex

import com.elvivan.implement_module_camera.camera.NormalCamera
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CameraClosure(args: Array<out Any?>?) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        val state: Array<Any?> = this.state
        NormalCamera.startCameraSetup(
            (state[0] as NormalCamera),
            (state[1] as JoinPoint)
        )
        return null
    }
}
