package app.feedback.aspect

import android.view.View
import com.elvivan.module.common.feedback.fragment.FeedbackFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the woven click body of [FeedbackFragment]. */
open class FeedbackShowClosure(vararg state: Any?) : AroundClosure(state) {
    override fun run(args: Array<out Any>): Any? {
        // The casts assume the state order fragment, view, join point. Reordering the constructor
        // arguments breaks the casts at runtime.
        FeedbackFragment.handleClick(state[0] as FeedbackFragment, state[1] as View, state[2] as JoinPoint)
        // Nothing from the body is passed back to the around advice.
        return null
    }
}
