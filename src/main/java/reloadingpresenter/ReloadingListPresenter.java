package reloadingpresenter;

import changetask.ReloadingPresenter;

/**
 * The presenter that the generated component creates for ReloadingListFragment, whose members
 * injector declares its presenter as ReloadingPresenter.
 */
public class ReloadingListPresenter extends ReloadingPresenter {
}
