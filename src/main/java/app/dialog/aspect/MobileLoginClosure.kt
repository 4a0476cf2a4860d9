/*
 * Resumes an intercepted MobileLoginXPopup call: run passes the popup and JoinPoint from the
 * captured state to runSmsCountDown.
 */
package app.dialog.aspect

import com.elvivan.implement_module_function.widget.dialog.MobileLoginXPopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/*
 * AspectJ 切面闭包
 *
 * 用于切面编程中的方法拦截和处理。
 */
open class MobileLoginClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        MobileLoginXPopup.runSmsCountDown(state[0] as MobileLoginXPopup, state[1] as JoinPoint)
        // Always returns null, so no result reaches the advice.
        return null
    }
}
