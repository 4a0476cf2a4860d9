package toolboxpresenter;

import app.facedetect.MaterialLinkPresenter;

/**
 * The presenter that the generated component creates for ToolsRemoveLogoActivity, which declares its
 * presenter as MaterialLinkPresenter.
 */
public class ToolsRemoveLogoPresenter extends MaterialLinkPresenter {
}
