package entrancepresenter;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

/**
 * The presenter that the generated component creates for AgreementActivity. Neither the screen nor a
 * contract for it is in the tree, so it holds no request yet: it only keeps the attached view.
 */
public class AgreementPresenter<V extends BaseView> extends BaseMvpPresenter<V> {
}
