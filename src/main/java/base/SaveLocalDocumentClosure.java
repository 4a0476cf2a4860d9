/*
 * Closure through which AspectJ's around advice runs DocumentSelectNewActivity's own local-save
 * body, saveLocalCopy_aroundBody0; its state array holds the activity, the list to save and the
 * join point, in that order.
 */
package base;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectNewActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** The AspectJ closure around DocumentSelectNewActivity.saveLocalDocument: runs the save's own body. */
public class SaveLocalDocumentClosure extends AroundClosure {
    public SaveLocalDocumentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on that slot order.
        DocumentSelectNewActivity.saveLocalCopy_aroundBody0((DocumentSelectNewActivity) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
