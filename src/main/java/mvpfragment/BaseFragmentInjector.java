package mvpfragment;

import me.charity.core.base.fragment.BaseMvpFragment;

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
}
