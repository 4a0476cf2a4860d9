package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the woven add-photo advice. State must hold the activity at index 0 and the JoinPoint at
 * index 1.
 */
public class DocumentDetailRefreshClosure extends AroundClosure {
    /**
     * Prepares the arguments consumed by the AspectJ advice.
     *
     * @param state arguments captured by the weaver
     */
    public DocumentDetailRefreshClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Uses the stored state, not the run argument. Advice is void, so null is returned.
        Object[] arguments = this.state;
        DocumentDetailActivity.addPhotoImpl((DocumentDetailActivity) arguments[0], (JoinPoint) arguments[1]);
        return null;
    }
}
