package reloadingpresenter;

import app.face.changetask.ChangeFacePresenter;

/**
 * The presenter that the generated component creates for ReloadingPreviewActivity, which declares its
 * presenter as ChangeFacePresenter.
 */
public class ReloadingPreviewPresenter extends ChangeFacePresenter {
}
