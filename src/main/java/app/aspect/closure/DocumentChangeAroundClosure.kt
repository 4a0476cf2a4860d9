package app.aspect.closure

import android.view.View
import com.elvivan.implement_module_function.document_change.DocumentChangeActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DocumentChangeAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    // Runs the woven handler body with the captured activity, view and join point
    override fun run(jPArgs: Array<Any?>): Any? {
        val state = state
        // State slots 0, 1 and 2 must hold the activity, clicked view and join point in that
        // order, or these casts throw.
        DocumentChangeActivity.onViewClickAroundBody(state[0] as DocumentChangeActivity, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
