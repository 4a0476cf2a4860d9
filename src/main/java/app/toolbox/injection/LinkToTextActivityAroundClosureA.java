/*
 * Carries the arguments of an AspectJ around-advice call, so that proceeding runs
 * ToolsLinkToTextActivity.aroundSelectImage with the captured activity and join point.
 */
package app.toolbox.injection;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LinkToTextActivityAroundClosureA extends AroundClosure {
    public LinkToTextActivityAroundClosureA(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its args and uses the stored state: index 0 holds the activity and index 1
        // the join point.
        Object[] state = this.state;
        ToolsLinkToTextActivity.aroundSelectImage((ToolsLinkToTextActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
