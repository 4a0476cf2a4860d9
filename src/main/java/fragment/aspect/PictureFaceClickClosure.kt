/*
 * AspectJ around-closure that runs PictureFaceFragment's click handling, passing the state
 * captured at construction to handleTabMoreClick.
 */
package fragment.aspect

import android.view.View
import com.elvivan.implement_module_function.reloading.face.fragment.PictureFaceFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ 环绕通知闭包，回调 PictureFaceFragment 的点击处理
 */
open class PictureFaceClickClosure(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        // run ignores its args; state holds fragment, View and JoinPoint in that order, and a
        // mismatched type throws ClassCastException.
        val state: Array<Any?> = this.state
        PictureFaceFragment.handleTabMoreClick(
            state[0] as PictureFaceFragment?, state[1] as View?,
            state[2] as JoinPoint?
        )
        return null
    }
}
