package remakewallpager;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

/**
 * The presenter that the generated component creates for RemakeWallPagerActivity. Neither the screen nor a
 * contract for it is in the tree, so it holds no request yet: it only keeps the attached view.
 */
public class RemakeWallPagerPresenter<V extends BaseView> extends BaseMvpPresenter<V> {
}
