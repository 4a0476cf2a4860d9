package toolboxpresenter;

import app.facedetect.SaveImagePresenter;

/**
 * The presenter that the generated component creates for EffectPictureMakeResultActivity, which declares its
 * presenter as SaveImagePresenter.
 */
public class EffectPictureMakeResultPresenter extends SaveImagePresenter {
}
