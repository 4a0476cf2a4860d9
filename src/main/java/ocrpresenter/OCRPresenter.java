package ocrpresenter;

import app.viewmodel.OcrViewModel;

/**
 * The presenter that the generated component creates for OCRActivity, which declares its
 * presenter as OcrViewModel.
 */
public class OCRPresenter extends OcrViewModel {
}
