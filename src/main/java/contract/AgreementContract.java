package contract;

/**
 * The agreement page: its presenter fetches the text of one agreement, the page shows it.
 */
public interface AgreementContract {

    interface View extends mvp.BaseView {
        /** content is the agreement's HTML. */
        void showAgreement(String content);
    }

    interface Presenter {
        void loadAgreement(int type, String businessId);
    }
}
