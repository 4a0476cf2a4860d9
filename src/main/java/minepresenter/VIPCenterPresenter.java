package minepresenter;

import app.membership.list.VipPayPresenter;

/**
 * The presenter that the generated component creates for VIPCenterActivity, which declares its
 * presenter as VipPayPresenter.
 */
public class VIPCenterPresenter extends VipPayPresenter {
}
