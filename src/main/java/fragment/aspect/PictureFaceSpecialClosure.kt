/*
 * AspectJ around-closure that runs PictureFaceFragment's special-details method body, using the
 * state captured when the closure was built.
 */
package fragment.aspect

import com.elvivan.implement_module_function.reloading.face.fragment.PictureFaceFragment
import com.elvivan.module.common.bean.ReloadingSpecialBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ 环绕通知闭包，回调 PictureFaceFragment 的原始方法体
 */
open class PictureFaceSpecialClosure(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        // run ignores its args; state must hold fragment, ReloadingSpecialBean and JoinPoint in
        // that order, or the casts throw ClassCastException.
        val state: Array<Any?> = this.state
        PictureFaceFragment.startSpecialDetailsActivityAspect(
            state[0] as PictureFaceFragment?, state[1] as ReloadingSpecialBean?,
            state[2] as JoinPoint?
        )
        return null
    }
}
