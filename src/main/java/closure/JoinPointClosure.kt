package closure

import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity
import android.view.View
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ around-closure of the multi-page editor's woven onClick: state holds the editor, the
 * clicked view and the join point; run goes on into the click's body.
 */
class JoinPointClosure(state: Array<Any>) : AroundClosure(state) {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        PicEditMutipleNewActivity.onClickAroundBody(state[0] as PicEditMutipleNewActivity, state[1] as View)
        return null
    }
}
