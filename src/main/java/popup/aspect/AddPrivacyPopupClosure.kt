/*
 * AspectJ around-closure that runs AddPrivacyXPopup's launchWeChatApplet body with the state
 * captured at construction.
 */
package popup.aspect

import com.elvivan.module.common.widget.dialog.AddPrivacyXPopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ 环绕通知闭包，回调 AddPrivacyXPopup 的原始方法体
 */
open class AddPrivacyPopupClosure(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        // Only two entries are read here: the popup, then the JoinPoint; a wrong type throws
        // ClassCastException.
        val state: Array<Any?> = this.state
        AddPrivacyXPopup.launchWeChatApplet(
            state[0] as AddPrivacyXPopup?, state[1] as JoinPoint?
        )
        return null
    }
}
