package contract;

import mvp.BaseView;

/** The conversion-results page (Word, PDF and Excel files made from documents). */
public interface DocumentResultsContract {

    interface View extends BaseView {
    }
}
