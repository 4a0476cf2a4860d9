/*
 * Provides an AspectJ around-advice closure whose run passes the activity, clicked View and
 * JoinPoint held in its state array to IdentifyResultActivity.handleCloseClick, then returns null.
 */
package app.identify

import android.view.View
import com.elvivan.identify.result.IdentifyResultActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ActivityClickClosure(os: Array<Any?>) : AroundClosure(os) {

    override fun run(args: Array<Any?>): Any? {
        val state = getState() as Array<Any>

        IdentifyResultActivity.handleCloseClick(
            state[0] as IdentifyResultActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }

}
