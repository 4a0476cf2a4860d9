package app.document.aspect;

import android.view.View;

import com.elvivan.implement_module_function.pack_document.activity.DocumentSelectActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the woven click advice. The state order must be activity, View, JoinPoint, or the casts in
 * run fail.
 */
public class DocumentSelectClosure extends AroundClosure {
    /**
     * Stores the AspectJ runtime arguments required for execution.
     *
     * @param state runtime arguments captured from aspect weaving
     */
    public DocumentSelectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the stored state rather than the run argument. Advice is void, so null is
        // returned.
        Object[] arguments = this.state;
        DocumentSelectActivity.onClickAdvice((DocumentSelectActivity) arguments[0], (View) arguments[1], (JoinPoint) arguments[2]);
        return null;
    }
}
