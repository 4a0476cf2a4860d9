package app.toolbox.injection;

import com.elvivan.scan.toolbox.activity.ToolsLinkToTextActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LinkToTextActivityAroundClosureA extends AroundClosure {
    public LinkToTextActivityAroundClosureA(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the ToolsLinkToTextActivity and state[1] the JoinPoint; the run
        // arguments are unused.
        ToolsLinkToTextActivity.openFilePicker((ToolsLinkToTextActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
