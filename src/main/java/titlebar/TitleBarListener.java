package titlebar;

/**
 * The title bar's click listener under the name the base activity and some pages use; a title bar
 * takes it wherever it takes the library's own listener.
 */
public interface TitleBarListener extends com.hjq.bar.OnTitleBarListener {

    /** The left (back) tap under the renamed name some pages override. */
    default void IiIll111il(com.hjq.bar.TitleBar titleBar) {
    }

    /** The right tap under the renamed name some pages override. */
    default void i1I1ill1l1IlIll(com.hjq.bar.TitleBar titleBar) {
    }

    /** The left (back) button, under the name some pages override. */
    default void onTitleBarLeftClick(com.hjq.bar.TitleBar titleBar) {
    }

}
