package reloadingpresenter;

/**
 * The presenter that the generated component creates for SetCallShowPayActivity, which declares its
 * presenter as SetCallShowPayPresenter.
 */
public class SetCallShowPayPresenter extends presenter.SetCallShowPayPresenter {
}
