/*
 * Dagger factory whose get call builds a new FaceSpecialType1Presenter each time through newModel.
 * A single shared factory object is kept in the nested Holder class and returned by getInstance.
 */
package app.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IndexModelFactory implements Factory<FaceSpecialType1Presenter> {

    @Override
    public FaceSpecialType1Presenter get() {
        return newModel();
    }

    public static FaceSpecialType1Presenter newModel() {
        return new FaceSpecialType1Presenter();
    }

    // Holds the shared factory instance.
    public static final class Holder {
        /**
         * Created when Holder is first initialized; every getInstance call returns this same
         * object.
         */
        public static final IndexModelFactory INSTANCE = new IndexModelFactory();

        public static IndexModelFactory instance() {
            return INSTANCE;
        }
    }

    public static IndexModelFactory getInstance() {
        return Holder.instance();
    }
}
