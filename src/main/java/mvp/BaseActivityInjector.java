package mvp;

import me.charity.core.base.activity.BaseMvpActivity;

/**
 * Members injector for the presenter field that every MVP activity inherits from BaseMvpActivity.
 * The generated component calls it with a freshly created presenter.
 */
public final class BaseActivityInjector {
    private BaseActivityInjector() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void injectPresenter(BaseMvpActivity instance, BaseMvpPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
