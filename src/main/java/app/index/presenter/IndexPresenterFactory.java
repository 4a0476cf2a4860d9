package app.index.presenter;

import factory.CodeGenerated;
import dagger.internal.Factory;
import factory.QualifierInfo;
import factory.ScopeInfo;

@ScopeInfo
@QualifierInfo
@CodeGenerated
public final class IndexPresenterFactory implements Factory<IndexPresenter> {

    @Override
    public IndexPresenter get() {
        return newPresenter();
    }

    /**
     * Builds a new presenter on every call; get() delegates here, so presenters are never shared.
     */
    public static IndexPresenter newPresenter() {
        return new IndexPresenter();
    }

    // Holds the shared factory instance.
    public static final class Holder {
        /**
         * Created on first access to Holder, so the factory is built lazily and only once.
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
