package contract;

import mvp.BaseView;

/** The multi-select page of documents and folders. */
public interface DocumentSelectContract {

    interface View extends BaseView {

        /** Loads the list the page shows. */
        void initData();
    }
}
