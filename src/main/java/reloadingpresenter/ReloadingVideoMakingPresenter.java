package reloadingpresenter;

import app.face.changetask.ChangeFaceQueryPresenter;

/**
 * The presenter that the generated component creates for ReloadingVideoMakingActivity, which declares its
 * presenter as ChangeFaceQueryPresenter.
 */
public class ReloadingVideoMakingPresenter extends ChangeFaceQueryPresenter {
}
