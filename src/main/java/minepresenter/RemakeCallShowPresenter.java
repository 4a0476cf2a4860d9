package minepresenter;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

/**
 * The presenter that the generated component creates for RemakeCallShowActivity. Neither the screen nor a
 * contract for it is in the tree, so it holds no request yet: it only keeps the attached view.
 */
public class RemakeCallShowPresenter<V extends BaseView> extends BaseMvpPresenter<V> {
}
