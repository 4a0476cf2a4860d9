/*
 * Carries the arguments of an AspectJ around-advice call, so that proceeding runs
 * ToolsMd5Activity.handlePermissionAspect with the captured activity and join point.
 */
package app.toolbox.injection;

import com.elvivan.scan.toolbox.activity.ToolsMd5Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Md5ActivityAroundClosureA extends AroundClosure {
    public Md5ActivityAroundClosureA(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The stored state holds the activity at index 0 and the join point at index 1.
        Object[] state = this.state;
        ToolsMd5Activity.handlePermissionAspect((ToolsMd5Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
