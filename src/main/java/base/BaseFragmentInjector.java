package base;

import me.charity.core.base.fragment.BasePreloadFragment;
import mvp.BaseMvpPresenter;

/**
 * Members injector for the presenter field of the paged list fragments (BasePreloadFragment), in the
 * form the generated code of the reloading lists calls it.
 */
public final class BaseFragmentInjector {
    private BaseFragmentInjector() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void injectPresenter(BasePreloadFragment instance, BaseMvpPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
