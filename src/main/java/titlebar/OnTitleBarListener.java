package titlebar;

/** The title bar's click listener under a second name some pages import. */
public interface OnTitleBarListener extends com.hjq.bar.OnTitleBarListener {
}
