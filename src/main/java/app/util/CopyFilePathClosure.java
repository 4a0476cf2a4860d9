/*
 * An AspectJ around-closure whose run ignores args and calls CommonToolUtils.copyFilePathAspect
 * with state slots 0 to 4, cast to the target, two strings, a PathCallback and a JoinPoint, then
 * returns null; whoever builds state must keep that order.
 */
package app.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CopyFilePathClosure extends AroundClosure {
    public CopyFilePathClosure(Object[] state) {
            super(state);
        }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonToolUtils.copyFilePathAspect((CommonToolUtils) state[0], (String) state[1], (String) state[2], (CommonToolUtils.PathCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
