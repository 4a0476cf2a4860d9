/*
 * Closure through which AspectJ's around advice runs DocumentSelectNewActivity's own click body;
 * its state array holds the activity, the clicked view and the join point, in that order.
 */
package base;

import android.view.View;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectNewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** The AspectJ closure around DocumentSelectNewActivity.onClick: runs the click's own body. */
public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on that slot order.
        DocumentSelectNewActivity.onClick_aroundBody2((DocumentSelectNewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
