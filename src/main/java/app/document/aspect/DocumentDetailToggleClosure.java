package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the woven image-to-Word share advice. State must be activity, boxed Boolean, JoinPoint.
 */
public class DocumentDetailToggleClosure extends AroundClosure {
    /**
     * Initializes the advice runtime context with the required arguments.
     *
     * @param state arguments produced by AspectJ weaving
     */
    public DocumentDetailToggleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Conversions.booleanValue unboxes the stored Boolean flag. Advice is void, so null is
        // returned.
        Object[] arguments = this.state;
        DocumentDetailActivity.imageToWordShareImpl((DocumentDetailActivity) arguments[0], Conversions.booleanValue(arguments[1]), (JoinPoint) arguments[2]);
        return null;
    }
}
