package mvp;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.activity.BasePreloadActivity;
import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.fragment.BasePreloadFragment;

/**
 * Members injector for the presenter field (mPresenter) of the MVP pages, in the form the generated
 * factories of the face and collection fragments call it: whichever MVP base the page is built on.
 */
public final class PresenterInjector {
    private PresenterInjector() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void injectPresenter(Object instance, BaseMvpPresenter presenter) {
        if (instance instanceof BaseMvpFragment) {
            ((BaseMvpFragment) instance).mPresenter = presenter;
        } else if (instance instanceof BasePreloadFragment) {
            ((BasePreloadFragment) instance).mPresenter = presenter;
        } else if (instance instanceof BaseMvpActivity) {
            ((BaseMvpActivity) instance).mPresenter = presenter;
        } else if (instance instanceof BasePreloadActivity) {
            ((BasePreloadActivity) instance).mPresenter = presenter;
        } else {
            throw new IllegalArgumentException("not an MVP page: " + instance);
        }
    }
}
