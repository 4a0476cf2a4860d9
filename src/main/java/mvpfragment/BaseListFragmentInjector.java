package mvpfragment;

import me.charity.core.base.fragment.BasePreloadFragment;

import mvp.BaseMvpPresenter;

/**
 * Members injector for the presenter field that every paged list fragment inherits from
 * BasePreloadFragment. The generated component calls it with a freshly created presenter.
 */
public final class BaseListFragmentInjector {
    private BaseListFragmentInjector() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void injectPresenter(BasePreloadFragment instance, BaseMvpPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
