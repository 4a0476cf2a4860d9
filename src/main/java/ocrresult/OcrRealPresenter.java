package ocrresult;

import presenter.OcrPresenter;

/**
 * The presenter that the generated component creates for OcrReal*Fragment, which declares its
 * presenter as OcrPresenter.
 */
public class OcrRealPresenter extends OcrPresenter {
}
