package reloadingpresenter;

import app.face.changetask.FaceVideoPresenter2;

/**
 * The presenter that the generated component creates for ReloadingVideoMakeSuccessActivity, which declares its
 * presenter as FaceVideoPresenter2.
 */
public class ReloadingVideoMakeSuccessPresenter extends FaceVideoPresenter2 {
}
