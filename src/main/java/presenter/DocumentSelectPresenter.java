package presenter;

import contract.DocumentSelectContract;

import mvp.BaseMvpPresenter;

/**
 * The multi-select page's presenter. The page reads and changes the local store itself, so the
 * presenter only holds the view.
 */
public class DocumentSelectPresenter extends BaseMvpPresenter<DocumentSelectContract.View> {
}
