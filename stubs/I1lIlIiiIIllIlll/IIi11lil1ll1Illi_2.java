// Stand-in for TitleBar's OnTitleBarListener (com.hjq.bar) under an obfuscated name:
// IiIll111il = onLeftClick, i1I1ill1l1IlIll = onRightClick. onTitleClick keeps its own name.
package I1lIlIiiIIllIlll;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public interface IIi11lil1ll1Illi_2 extends OnTitleBarListener {

    default void IiIll111il(TitleBar titleBar) {
    }

    default void i1I1ill1l1IlIll(TitleBar titleBar) {
    }

    @Override
    default void onLeftClick(TitleBar titleBar) {
        IiIll111il(titleBar);
    }

    @Override
    default void onRightClick(TitleBar titleBar) {
        i1I1ill1l1IlIll(titleBar);
    }
}
