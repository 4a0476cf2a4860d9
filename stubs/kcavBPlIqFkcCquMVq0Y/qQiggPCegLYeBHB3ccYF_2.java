// Stand-in for XPopup's com.lxj.xpopup.interfaces.SimpleCallback (the dialog library, not on Maven
// Central) under another renamed name; callers override its plain methods (onShow, ...).
package kcavBPlIqFkcCquMVq0Y;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class qQiggPCegLYeBHB3ccYF_2 extends SimpleCallback {
}
