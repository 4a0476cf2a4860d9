/*
 * Holds the fragment, the clicked View and the JoinPoint in its state array; run passes them to
 * ChangeOtherAppFragment.__clickAfterNetReturned_aroundBody0 and returns null.
 */
package app.aspect

import android.view.View
import com.elvivan.implement_module_function.document_change.other.ChangeOtherAppFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ClickAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val obj = state
        ChangeOtherAppFragment.__clickAfterNetReturned_aroundBody0(obj[0] as ChangeOtherAppFragment, obj[1] as View, obj[2] as JoinPoint)
        return null
    }
}
