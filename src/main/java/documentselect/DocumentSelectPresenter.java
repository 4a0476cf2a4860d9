package documentselect;

/**
 * The presenter that the generated component creates for DocumentSelectActivity, which declares its
 * presenter as DocumentSelectPresenter.
 */
public class DocumentSelectPresenter extends presenter.DocumentSelectPresenter {
}
