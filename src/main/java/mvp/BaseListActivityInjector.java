package mvp;

import me.charity.core.base.activity.BasePreloadActivity;

/**
 * Members injector for the presenter field that every paged list activity inherits from
 * BasePreloadActivity. The generated component calls it with a freshly created presenter.
 */
public final class BaseListActivityInjector {
    private BaseListActivityInjector() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void injectPresenter(BasePreloadActivity instance, BaseMvpPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
