/*
 * An AspectJ around closure that forwards to SplashNewActivity.showUserAgreementXPopupAdvice and
 * returns null.
 */
package app.splash.aspect

import com.elvivan.scan.entrance.SplashNewActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SplashAspectClosureB(objects: Array<Any?>) : AroundClosure(objects) {
    override fun run(objects: Array<Any?>): Any? {
        val args = state
        // Reads the constructor's state array, not run's argument; a wrong element type at index 0
        // or 1 throws ClassCastException.
        SplashNewActivity.showUserAgreementXPopupAdvice(args[0] as SplashNewActivity, args[1] as JoinPoint)
        return null
    }
}
