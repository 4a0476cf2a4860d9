package documentchange;

import app.convert.DocumentConvertPresenter;

/**
 * The presenter that the generated component creates for ChangeFromWxFragment and ChangeOtherAppFragment, which declares its
 * presenter as DocumentConvertPresenter.
 */
public class DocumentChangePresenter extends DocumentConvertPresenter {
}
