/*
 * Keeps the fragment and JoinPoint in its state array; run casts them back and calls
 * ChangeOtherAppFragment.__prepareAnimations_aroundBody2, then returns null.
 */
package app.aspect

import com.elvivan.implement_module_function.document_change.other.ChangeOtherAppFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FragmentAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val obj = state
        ChangeOtherAppFragment.__prepareAnimations_aroundBody2(obj[0] as ChangeOtherAppFragment, obj[1] as JoinPoint)
        return null
    }
}
