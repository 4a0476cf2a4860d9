package mvpfragment;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.fragment.BasePreloadFragment;

import mvp.BaseMvpPresenter;

/**
 * Members injector for the presenter field that every MVP fragment inherits from BaseMvpFragment.
 * The generated component calls it with a freshly created presenter.
 */
public final class BaseFragmentInjector {
    private BaseFragmentInjector() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void injectPresenter(BaseMvpFragment instance, BaseMvpPresenter presenter) {
        instance.mPresenter = presenter;
    }

    /** The same for the paged list fragments (BasePreloadFragment), as the reloading lists' code calls it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void injectPresenter(BasePreloadFragment instance, BaseMvpPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
