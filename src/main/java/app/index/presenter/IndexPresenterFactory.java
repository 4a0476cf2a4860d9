/*
 * Dagger factory whose get call returns a new IndexPresenter each time through newPresenter. The
 * factory itself is one shared object held in the nested Holder class and returned by getInstance.
 */
package app.index.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IndexPresenterFactory implements Factory<IndexPresenter> {

    @Override
    public IndexPresenter get() {
        return newPresenter();
    }

    public static IndexPresenter newPresenter() {
        return new IndexPresenter();
    }

    // Holds the shared factory instance.
    public static final class Holder {
        /**
         * Built when Holder is first initialized, which Java does on the first call to getInstance
         * or instance.
         */
        public static final IndexPresenterFactory INSTANCE = new IndexPresenterFactory();

        public static IndexPresenterFactory instance() {
            return INSTANCE;
        }
    }

    public static IndexPresenterFactory getInstance() {
        return Holder.instance();
    }
}
