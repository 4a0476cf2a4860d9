package toolboxpresenter;

import app.facedetect.PhotoDetectPresenter;

/**
 * The presenter that the generated component creates for EffectPictureVideoActivity, which declares its
 * presenter as PhotoDetectPresenter.
 */
public class EffectPictureVideoPresenter extends PhotoDetectPresenter {
}
