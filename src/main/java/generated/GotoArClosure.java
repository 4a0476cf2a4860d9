package generated;

import com.elvivan.scan.toolbox.ToolBoxFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure of ToolBoxFragment.gotoAR: opens the AR page once the camera permission is granted. */
public class GotoArClosure extends AroundClosure {
    public GotoArClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // Slot order: fragment, boxed AR type, join point.
        Object[] state = this.state;
        ToolBoxFragment.openArActivity((ToolBoxFragment) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
