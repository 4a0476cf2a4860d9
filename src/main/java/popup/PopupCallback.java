package popup;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * A popup callback that does nothing unless overridden.
 */
public abstract class PopupCallback extends SimpleCallback {
}
