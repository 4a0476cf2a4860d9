package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentSelectActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Calls the advised method with the activity, list and join point kept in the closure state.
public class DocumentSelectInjectClosure extends AroundClosure {
    public DocumentSelectInjectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        // State holds activity, list and join point in that order; a mismatch fails the casts.
        Object[] state = this.state;
        DocumentSelectActivity.imageToWordAdvice(
            (DocumentSelectActivity) state[0],
            (List) state[1],
            (JoinPoint) state[2]
        );
        // The advised method returns nothing, so null is always returned.
        return null;
    }
}
