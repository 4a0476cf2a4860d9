/*
 * Dagger factory that returns a fresh FaceSpecialType3Presenter on each get call, delegating to
 * newModel. A single factory object sits in the nested Holder class and getInstance hands it out.
 */
package app.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IndexListModelFactory implements Factory<FaceSpecialType3Presenter> {

  @Override
  public FaceSpecialType3Presenter get() {
    return newModel();
  }

  public static FaceSpecialType3Presenter newModel() {
    return new FaceSpecialType3Presenter();
  }

  // Holds the shared factory instance.
  public static final class Holder {
    /**
     * Java initializes Holder on first access, so this one instance is created then and shared
     * afterwards.
     */
    public static final IndexListModelFactory INSTANCE = new IndexListModelFactory();

    public static IndexListModelFactory instance() {
      return INSTANCE;
    }
  }

  public static IndexListModelFactory getInstance() {
    return Holder.instance();
  }
}
