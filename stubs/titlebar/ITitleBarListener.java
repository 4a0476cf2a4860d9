// Stand-in for TitleBar's OnTitleBarListener (com.hjq.bar), called under this renamed name.
package titlebar;

import com.hjq.bar.OnTitleBarListener;

public interface ITitleBarListener extends OnTitleBarListener {
}
