package facepresenter;

import app.provider.FaceSpecialType2Presenter;

/**
 * The presenter that the generated component creates for PictureSingingFragment, which declares its
 * presenter as FaceSpecialType2Presenter.
 */
public class PictureSingingPresenter extends FaceSpecialType2Presenter {
}
