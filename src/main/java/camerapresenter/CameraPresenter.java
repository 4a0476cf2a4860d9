package camerapresenter;

/**
 * The presenter that the generated component creates for CameraFragment, which declares its
 * presenter as CameraPresenter.
 */
public class CameraPresenter extends mvp.CameraPresenter {
}
