/*
 * AspectJ around-closure that runs PictureSingingFragment's special-details method body, using the
 * state captured when the closure was built.
 */
package fragment.aspect

import com.elvivan.implement_module_function.reloading.face.fragment.PictureSingingFragment
import com.elvivan.module.common.bean.ReloadingSpecialBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ 环绕通知闭包，回调 PictureSingingFragment 的原始方法体
 */
open class PictureSingingSpecialClosure(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        // run ignores its args; state must hold fragment, ReloadingSpecialBean and JoinPoint in
        // that order, or the casts throw ClassCastException.
        val state: Array<Any?> = this.state
        PictureSingingFragment.startSpecialDetailsActivityAspect(
            state[0] as PictureSingingFragment?, state[1] as ReloadingSpecialBean?,
            state[2] as JoinPoint?
        )
        return null
    }
}
