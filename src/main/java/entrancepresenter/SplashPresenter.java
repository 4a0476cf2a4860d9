package entrancepresenter;

/**
 * The presenter that the generated component creates for SplashNewActivity, which declares its
 * presenter as presenter.SplashPresenter.
 */
public class SplashPresenter extends presenter.SplashPresenter {
}
