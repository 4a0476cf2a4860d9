/*
 * Lets an AspectJ around advice proceed into
 * DocumentSingleDetailActivity.convertToWord_aroundBody3. run passes along the activity, a boolean
 * and the join point, all read from the closure state.
 */
package app.document.aspect

import com.elvivan.implement_module_function.pack_document.activity.DocumentSingleDetailActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * AspectJ 环绕闭包：转发到 DocumentSingleDetailActivity 中织入的方法体。
 */
class DocumentDetailToggleClosure2(stateArray: Array<Any>) : AroundClosure(stateArray) {

    /**
     * The state layout is activity at 0, a boxed boolean at 1 and the JoinPoint at 2.
     * Conversions.booleanValue unboxes index 1. args is unused and the result is always null.
     */
    override fun run(args: Array<Any>): Any? {
        val activity = state[0] as DocumentSingleDetailActivity
        val isWord = Conversions.booleanValue(state[1])
        DocumentSingleDetailActivity.convertToWord_aroundBody3(activity, isWord, state[2] as JoinPoint)
        return null
    }

}
