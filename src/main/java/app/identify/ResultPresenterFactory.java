/*
 * Supplies IdentifyPresenter through Dagger's Factory interface. get and newInstance each build a
 * new presenter that needs no dependencies. create always returns the single factory held by the
 * nested InstanceHolder, so the factory object is shared but every get yields a fresh presenter.
 */
package app.identify;

import dagger.internal.Factory;
import di.Injectable;
import dagger.Module;
import javax.inject.Singleton;

@Injectable
@Singleton
@Module
public final class ResultPresenterFactory implements Factory<IdentifyPresenter> {

    @Override
    public IdentifyPresenter get() {
        return newInstance();
    }

    public static IdentifyPresenter newInstance() {
        return new IdentifyPresenter();
    }

    public static ResultPresenterFactory create() {
        return InstanceHolder.get();
    }

    public static final class InstanceHolder {
        public static final ResultPresenterFactory INSTANCE = new ResultPresenterFactory();

        public static ResultPresenterFactory get() {
            return INSTANCE;
        }
    }
}
