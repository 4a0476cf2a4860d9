package facepresenter;

import app.provider.FaceSpecialType1Presenter;

/**
 * The presenter that the generated component creates for VideoFaceFragment, which declares its
 * presenter as FaceSpecialType1Presenter.
 */
public class VideoFacePresenter extends FaceSpecialType1Presenter {
}
