package minepresenter;

import app.membership.list.PurchasedVideoListPresenter;

/**
 * The presenter that the generated component creates for CallShowMyReloadingListFragment, which declares its
 * presenter as PurchasedVideoListPresenter.
 */
public class CallShowMyReloadingListPresenter extends PurchasedVideoListPresenter {
}
