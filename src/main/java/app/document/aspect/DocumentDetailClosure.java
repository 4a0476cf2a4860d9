package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the woven share advice. State must hold the activity at index 0 and the JoinPoint at index
 * 1.
 */
public class DocumentDetailClosure extends AroundClosure {
    /**
     * Prepares the runtime argument state used by AspectJ advice execution.
     *
     * @param state execution arguments captured from the weaver
     */
    public DocumentDetailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Uses the stored state, not the run argument. Advice is void, so null is returned.
        Object[] arguments = this.state;
        DocumentDetailActivity.shareSelectedImages((DocumentDetailActivity) arguments[0], (JoinPoint) arguments[1]);
        return null;
    }
}
