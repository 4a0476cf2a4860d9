package presenterinjection;

import changetask.SpecialPresenter;
import com.elvivan.implement_module_function.reloading.common.activity.ReloadingSpecialDetailsActivity;
import mvp.BaseListActivityInjector;

/**
 * Members injector for the presenter of ReloadingSpecialDetailsActivity, in the form its generated
 * members injector calls it.
 */
public final class SpecialDetailsInjector {
    private SpecialDetailsInjector() {
    }

    public static void injectPresenter(ReloadingSpecialDetailsActivity instance, SpecialPresenter presenter) {
        BaseListActivityInjector.injectPresenter(instance, presenter);
    }
}
