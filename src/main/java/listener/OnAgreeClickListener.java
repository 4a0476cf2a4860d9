package listener;

/**
 * The two answers of an agreement popup.
 */
public interface OnAgreeClickListener extends callback.AgreementListener {
    void onAgree();

    void onDisagree();
}
