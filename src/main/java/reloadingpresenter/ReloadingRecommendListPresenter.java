package reloadingpresenter;

import presenter.ChangeTaskPresenter;

/**
 * The presenter that the generated component creates for ReloadingRecommendListFragment, which declares its
 * presenter as ChangeTaskPresenter.
 */
public class ReloadingRecommendListPresenter extends ChangeTaskPresenter {
}
