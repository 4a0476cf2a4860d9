package reloadingpresenter;

import changetask.SpecialDetailsPresenter;

/**
 * The presenter that the generated component creates for ReloadingSpecialDetailsActivity, which declares its
 * presenter as SpecialPresenter.
 */
public class ReloadingSpecialDetailsPresenter extends SpecialDetailsPresenter {
}
