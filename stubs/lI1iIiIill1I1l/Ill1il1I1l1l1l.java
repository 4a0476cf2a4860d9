// Stand-in for XPopup's com.lxj.xpopup.interfaces.SimpleCallback (the dialog library, not on Maven
// Central) under a renamed name; callers override its renamed methods (iiii1ll1I1iillll before show,
// Ill1il1I1l1l1l on dismiss).
package lI1iIiIill1I1l;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class Ill1il1I1l1l1l extends SimpleCallback {
}
