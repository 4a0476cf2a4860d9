package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentSelectActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the woven PDF share advice. State must be activity, List, JoinPoint in that order, or the
 * casts fail.
 */
public class DocumentSelectListClosure extends AroundClosure {
    /**
     * Captures the arguments used by the AspectJ advice execution.
     *
     * @param state runtime state provided by the weaver
     */
    public DocumentSelectListClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Uses the stored state, not the run argument. The List cast is unchecked.
        Object[] arguments = this.state;
        DocumentSelectActivity.sharePdfAdvice((DocumentSelectActivity) arguments[0], (List) arguments[1], (JoinPoint) arguments[2]);
        return null;
    }
}
