package generated;

import com.elvivan.scan.toolbox.ToolBoxFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import model.ImageItem;

/** Around closure of ToolBoxFragment.jumpToItem: runs the tool jump once SingleClickAspect lets it. */
public class JumpToItemClosure extends AroundClosure {
    public JumpToItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // Slot order: fragment, tapped item, join point.
        Object[] state = this.state;
        ToolBoxFragment.handleToolJump((ToolBoxFragment) state[0], (ImageItem) state[1], (JoinPoint) state[2]);
        return null;
    }
}
