package mvp;

import me.charity.core.base.fragment.BaseMvpFragment;

/**
 * Members injector for the presenter field that the MVP fragments inherit from BaseMvpFragment,
 * under the name the fragments' generated factories call.
 */
public final class PresenterInjector {
    private PresenterInjector() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void injectPresenter(BaseMvpFragment instance, BaseMvpPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
