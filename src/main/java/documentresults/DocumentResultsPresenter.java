package documentresults;

/**
 * The presenter that the generated component creates for DocumentResultsActivity, which declares its
 * presenter as DocumentResultsPresenter.
 */
public class DocumentResultsPresenter extends presenter.DocumentResultsPresenter {
}
