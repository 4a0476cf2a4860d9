package callback;

/**
 * The answer of an agreement popup. The retain popup only ever agrees, so a single lambda may stand
 * for it; the agreement popup also reports a refusal.
 */
public interface AgreementListener {
    void onAgree();

    default void onDisagree() {
    }
}
