package reloadingpresenter;

import changetask.ReloadingRecommendPresenter;

/**
 * The presenter that the generated component creates for ReloadingRecommendListFragment, which declares its
 * presenter as ChangeTaskPresenter.
 */
public class ReloadingRecommendListPresenter extends ReloadingRecommendPresenter {
}
