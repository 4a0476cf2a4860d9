package app.document.aspect;

import com.elvivan.implement_module_function.pack_document.activity.DocumentDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Calls the advised method with the activity and join point kept in the closure state.
public class DocumentDetailInjectClosure extends AroundClosure {
    public DocumentDetailInjectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        // State order is fixed: activity first, then join point; any other order fails the casts.
        Object[] state = this.state;
        DocumentDetailActivity.openCameraPicker(
            (DocumentDetailActivity) state[0],
            (JoinPoint) state[1]
        );
        // The advised method's result is discarded; this always returns null.
        return null;
    }
}
