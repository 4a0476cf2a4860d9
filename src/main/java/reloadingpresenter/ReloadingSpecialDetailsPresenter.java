package reloadingpresenter;

import changetask.SpecialPresenter;

/**
 * The presenter that the generated component creates for ReloadingSpecialDetailsActivity, which declares its
 * presenter as SpecialPresenter.
 */
public class ReloadingSpecialDetailsPresenter extends SpecialPresenter {
}
