package closure

import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * AspectJ around-closure of the multi-page editor's woven rotation (QaaY9i3MXiBXQMFjc0ca): state
 * holds the editor, the degrees and the join point; run goes on into the rotation's body.
 */
class PicEditMutipleNewActivityClosure(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        PicEditMutipleNewActivity.guardedActionAroundBody(
            state[0] as PicEditMutipleNewActivity,
            Conversions.intValue(state[1])
        )
        return null
    }
}
