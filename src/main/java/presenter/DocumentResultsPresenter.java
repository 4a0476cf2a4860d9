package presenter;

import contract.DocumentResultsContract;

import mvp.BaseMvpPresenter;

/**
 * The conversion-results page's presenter. The page reads its list from the local store itself,
 * so the presenter only holds the view.
 */
public class DocumentResultsPresenter extends BaseMvpPresenter<DocumentResultsContract.View> {
}
