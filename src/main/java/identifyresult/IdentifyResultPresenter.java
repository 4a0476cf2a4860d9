package identifyresult;

import app.identify.IdentifyPresenter;

/**
 * The presenter that the generated component creates for IdentifyResultActivity, which declares its
 * presenter as IdentifyPresenter.
 */
public class IdentifyResultPresenter extends IdentifyPresenter {
}
