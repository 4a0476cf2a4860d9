package reloadingpresenter;

import app.face.changetask.FaceVideoPresenter;

/**
 * The presenter that the generated component creates for ReloadingVideoSaveSuccessActivity, which declares its
 * presenter as FaceVideoPresenter.
 */
public class ReloadingVideoSaveSuccessPresenter extends FaceVideoPresenter {
}
