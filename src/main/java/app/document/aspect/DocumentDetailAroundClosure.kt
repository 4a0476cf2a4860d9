/*
 * Lets an AspectJ around advice proceed into DocumentSingleDetailActivity: run takes the activity
 * and join point stored in the closure state and calls the activity's openOcrResult_aroundBody1.
 */
package app.document.aspect

import com.elvivan.implement_module_function.pack_document.activity.DocumentSingleDetailActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ 环绕闭包：转发到 DocumentSingleDetailActivity 中织入的方法体。
 */
class DocumentDetailAroundClosure(stateArray: Array<Any>) : AroundClosure(stateArray) {

    /**
     * The args parameter is ignored. The state must hold the activity at index 0 and the JoinPoint
     * at index 1, or a cast throws ClassCastException. The method always returns null.
     */
    override fun run(args: Array<Any>): Any? {
        val activity = state[0] as DocumentSingleDetailActivity
        DocumentSingleDetailActivity.openOcrResult_aroundBody1(activity, state[1] as JoinPoint)
        return null
    }

}
