package minepresenter;

import app.membership.list.ShortcutEquityPresenter;

/**
 * The presenter that the generated component creates for EquityCodeCenterActivity, which declares its
 * presenter as ShortcutEquityPresenter.
 */
public class EquityCodeCenterPresenter extends ShortcutEquityPresenter {
}
