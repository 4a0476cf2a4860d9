package reloadingpresenter;

import app.face.changetask.PaintTaskPresenter;

/**
 * The presenter that the generated component creates for ReloadingPictureMakingActivity, which declares its
 * presenter as PaintTaskPresenter.
 */
public class ReloadingPictureMakingPresenter extends PaintTaskPresenter {
}
