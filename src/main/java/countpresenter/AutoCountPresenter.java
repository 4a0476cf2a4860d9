package countpresenter;

/**
 * The presenter that the generated component creates for AutoCountActivity, which declares its
 * presenter as AutoCountPresenter.
 */
public class AutoCountPresenter extends app.presenter.AutoCountPresenter {
}
