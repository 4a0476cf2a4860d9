/*
 * Carries the arguments of an AspectJ around-advice call, so that proceeding runs
 * ToolsLinkToTextActivity.convertVideo with the captured activity, request and join point.
 */
package app.toolbox.injection;

import com.elvivan.scan.toolbox.activity.ToolsLinkToTextActivity;

import model.ConvertRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LinkToTextActivityAroundClosureB extends AroundClosure {
    public LinkToTextActivityAroundClosureB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its args and reads the stored state: index 0 holds the activity, index 1 the
        // ConvertRequest, index 2 the join point.
        Object[] state = this.state;
        ToolsLinkToTextActivity.convertVideo((ToolsLinkToTextActivity) state[0], (ConvertRequest) state[1], (JoinPoint) state[2]);
        return null;
    }
}
