package listener;

/**
 * The two answers of an agreement popup.
 */
public interface OnAgreeClickListener {
    void onAgree();

    void onDisagree();
}
