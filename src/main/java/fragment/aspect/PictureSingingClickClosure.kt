/*
 * AspectJ around-closure that runs PictureSingingFragment's tab-more click handling with the state
 * captured when the closure was built.
 */
package fragment.aspect

import android.view.View
import com.elvivan.implement_module_function.reloading.face.fragment.PictureSingingFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ 环绕通知闭包，回调 PictureSingingFragment 的点击处理
 */
open class PictureSingingClickClosure(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        // run ignores its args; state must hold fragment, clicked View and JoinPoint in that
        // order, and nulls pass through the nullable casts.
        val state: Array<Any?> = this.state
        PictureSingingFragment.onTabMoreClickAspect(
            state[0] as PictureSingingFragment?, state[1] as View?,
            state[2] as JoinPoint?
        )
        return null
    }
}
