package piceditpresenter;

import app.picedit.upload.ImagePresenter;

/**
 * The presenter that the generated component creates for PicEditMutipleActivity and PicEditSingleActivity, which declares its
 * presenter as ImagePresenter.
 */
public class PicEditPresenter extends ImagePresenter {
}
