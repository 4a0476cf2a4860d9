/*
 * AspectJ around-closure that runs LoginUserAgreementXPopup's openAgreementPage body with the
 * state captured at construction.
 */
package popup.aspect

import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * AspectJ 环绕通知闭包，回调 LoginUserAgreementXPopup 的原始方法体
 */
open class LoginAgreementPopupClosure(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state: Array<Any?> = this.state
        // state[1] holds the boolean argument in boxed form, so Conversions.booleanValue unboxes
        // it before the call; the popup and JoinPoint sit at indices 0 and 2.
        LoginUserAgreementXPopup.openAgreementPage(
            state[0] as LoginUserAgreementXPopup?,
            Conversions.booleanValue(state[1]),
            state[2] as JoinPoint?
        )
        return null
    }
}
