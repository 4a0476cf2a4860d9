/*
 * AspectJ around-closure that runs HighPriceGuideXPopup's click handling with the state captured
 * at construction.
 */
package popup.aspect

import android.view.View
import com.elvivan.module.common.widget.dialog.HighPriceGuideXPopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ 环绕通知闭包，回调 HighPriceGuideXPopup 的原始方法体
 */
open class HighPriceGuidePopupClosure(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        // run ignores its args; state must hold popup, clicked View and JoinPoint in that order,
        // and null entries pass through the casts.
        val state: Array<Any?> = this.state
        HighPriceGuideXPopup.handleClick(
            state[0] as HighPriceGuideXPopup?,
            state[1] as View?,
            state[2] as JoinPoint?,
        )
        return null
    }
}
