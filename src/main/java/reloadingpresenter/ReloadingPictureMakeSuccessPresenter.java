package reloadingpresenter;

import app.face.changetask.LoginPresenter;

/**
 * The presenter that the generated component creates for ReloadingPictureMakeSuccessActivity, which declares its
 * presenter as LoginPresenter.
 */
public class ReloadingPictureMakeSuccessPresenter extends LoginPresenter {
}
