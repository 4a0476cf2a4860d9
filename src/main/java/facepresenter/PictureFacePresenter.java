package facepresenter;

import app.provider.FaceSpecialType3Presenter;

/**
 * The presenter that the generated component creates for PictureFaceFragment, which declares its
 * presenter as FaceSpecialType3Presenter.
 */
public class PictureFacePresenter extends FaceSpecialType3Presenter {
}
