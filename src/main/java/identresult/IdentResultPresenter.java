package identresult;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

/**
 * The presenter that the generated component creates for IdentResultActivity. Neither the screen nor a
 * contract for it is in the tree, so it holds no request yet: it only keeps the attached view.
 */
public class IdentResultPresenter<V extends BaseView> extends BaseMvpPresenter<V> {
}
