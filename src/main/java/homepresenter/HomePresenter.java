package homepresenter;

import app.index.presenter.IndexPresenter;

/**
 * The presenter that the generated component creates for HomeFragment, which declares its
 * presenter as IndexPresenter.
 */
public class HomePresenter extends IndexPresenter {
}
