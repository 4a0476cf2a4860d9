/*
 * Dagger factory whose get call returns a new FaceSpecialType2Presenter every time through the
 * static newModel method. One shared factory object lives in the nested Holder class and is
 * reached through getInstance.
 */
package app.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerModelFactory implements Factory<FaceSpecialType2Presenter> {

    @Override
    public FaceSpecialType2Presenter get() {
        return newModel();
    }

    public static FaceSpecialType2Presenter newModel() {
        return new FaceSpecialType2Presenter();
    }

    // Holds the shared factory instance.
    public static final class Holder {
        /**
         * Created once, when Java first initializes Holder, and reused by every later getInstance
         * call.
         */
        public static final BannerModelFactory INSTANCE = new BannerModelFactory();

        public static BannerModelFactory instance() {
            return INSTANCE;
        }
    }

    public static BannerModelFactory getInstance() {
        return Holder.instance();
    }
}
