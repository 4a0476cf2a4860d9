package minepresenter;

import app.membership.list.VipPurchasePresenter;

/**
 * The presenter that the generated component creates for VIPCenterFirstActivity, which declares its
 * presenter as VipPurchasePresenter.
 */
public class VIPCenterFirstPresenter extends VipPurchasePresenter {
}
