/*
 * Resumes an intercepted HighPriceGuidanceBottomXPopup click: run takes the popup, View and
 * JoinPoint from the captured state and calls dispatchClick.
 */
package app.dialog.aspect

import android.view.View
import com.elvivan.implement_module_function.widget.dialog.HighPriceGuidanceBottomXPopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/*
 * AspectJ 切面闭包
 *
 * 用于切面编程中的方法拦截和处理。
 */
open class HighPriceBottomViewClosure(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Reads the captured state, not run's args, so the slot order must match the casts below.
        val state = state
        HighPriceGuidanceBottomXPopup.dispatchClick(
            state[0] as HighPriceGuidanceBottomXPopup, state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
