/*
 * AspectJ around-closure that passes the captured MainActivity and JoinPoint to the static
 * MainActivity.openCameraAdvice.
 */
package app.entrance.inject;

import com.elvivan.scan.entrance.activity.MainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainMethodClosure extends AroundClosure {

    public MainMethodClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses two slots only, the activity and then the JoinPoint; the args passed to run are
        // unused.
        Object[] state = this.state;
        MainActivity.openCameraAdvice((MainActivity)state[0], (JoinPoint)state[1]);
        return null;
    }

}
