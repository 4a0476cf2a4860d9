package entrancepresenter;

import app.home.HomePresenter2;

/**
 * The presenter that the generated component creates for SplashNewActivity, which declares its
 * presenter as HomePresenter2.
 */
public class SplashPresenter extends HomePresenter2 {
}
