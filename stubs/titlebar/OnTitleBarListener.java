// Stand-in for TitleBar's OnTitleBarListener (com.hjq.bar), called under this renamed name.
package titlebar;

public interface OnTitleBarListener extends com.hjq.bar.OnTitleBarListener {
}
