/*
 * Around-closure whose run ignores its args and passes the captured fragment, int and join point
 * on to FeedbackFragment.openImageGallery.
 */
package app.feedback.aspect

import com.elvivan.module.common.feedback.fragment.FeedbackFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** AspectJ around-closure that runs the woven int-argument body of [FeedbackFragment]. */
open class FeedbackIntClosure(vararg state: Any?) : AroundClosure(state) {
    override fun run(args: Array<out Any>): Any? {
        // Conversions.intValue unboxes the boxed second state slot to Int.
        FeedbackFragment.openImageGallery(
            state[0] as FeedbackFragment, Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
        return null
    }
}
