/*
 * Resumes an intercepted MobileLoginXPopup call: run passes the popup, an int and the JoinPoint
 * from the captured state to openAgreementPage.
 */
package app.dialog.aspect

import com.elvivan.implement_module_function.widget.dialog.MobileLoginXPopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/*
 * AspectJ 切面闭包
 *
 * 用于切面编程中的方法拦截和处理。
 */
open class MobileLoginIntClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Conversions.intValue unboxes slot 1, which the state holds as an object.
        MobileLoginXPopup.openAgreementPage(
            state[0] as MobileLoginXPopup,
            Conversions.intValue(
                state[1]
            ),
            state[2] as JoinPoint
        )
        return null
    }
}
