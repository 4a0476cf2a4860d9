package entrancepresenter;

import app.home.CommonInfoPresenter;

/**
 * The presenter that the generated component creates for GuideActivity, which declares its
 * presenter as CommonInfoPresenter.
 */
public class GuidePresenter extends CommonInfoPresenter {
}
