package generated;

import android.os.Bundle;

import com.elvivan.scan.toolbox.ToolBoxFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure of ToolBoxFragment.goToCameraPage: opens the page once the camera permission is granted. */
public class GoToCameraPageClosure extends AroundClosure {
    public GoToCameraPageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // Slot order: fragment, route path, bundle, join point.
        Object[] state = this.state;
        ToolBoxFragment.openCameraPage((ToolBoxFragment) state[0], (String) state[1], (Bundle) state[2], (JoinPoint) state[3]);
        return null;
    }
}
