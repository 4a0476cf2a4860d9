package entrancepresenter;

import app.home.HomePresenter;

/**
 * The presenter that the generated component creates for MainActivity, which declares its
 * presenter as HomePresenter.
 */
public class MainPresenter extends HomePresenter {
}
