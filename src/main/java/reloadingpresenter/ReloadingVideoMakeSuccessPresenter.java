package reloadingpresenter;

import presenter.ReloadingCommonPresenter;

/**
 * The presenter that the generated component creates for ReloadingVideoMakeSuccessActivity, which declares its
 * presenter as ReloadingCommonPresenter.
 */
public class ReloadingVideoMakeSuccessPresenter extends ReloadingCommonPresenter {
}
