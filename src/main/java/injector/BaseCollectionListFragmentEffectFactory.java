/*
 * Sets a collection fragment's adapter field for Dagger: create wraps a provider of the adapter,
 * and each injectMembers call asks that provider for an adapter and hands it to injectAdapter,
 * which writes the field.
 */
package injector;

import com.elvivan.implement_module_function.pack_mine.adapter.MyCollectionEffectPictureAdapter;
import com.elvivan.implement_module_function.pack_mine.fragment.CollectionEffectAvatarListFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the MyCollectionEffectPictureAdapter into a CollectionEffectAvatarListFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseCollectionListFragmentEffectFactory implements MembersInjector<CollectionEffectAvatarListFragment> {
    /**
     * Asked once per injectMembers call; whether it returns a new adapter or a shared one is
     * decided by its binding.
     */
    private final Provider<MyCollectionEffectPictureAdapter> adapterProvider;

    public BaseCollectionListFragmentEffectFactory(Provider<MyCollectionEffectPictureAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CollectionEffectAvatarListFragment> create(Provider<MyCollectionEffectPictureAdapter> adapterProvider) {
        return new BaseCollectionListFragmentEffectFactory(adapterProvider);
    }

    @Override
    public void injectMembers(CollectionEffectAvatarListFragment instance) {
        // Injecting the same fragment twice replaces the field with whatever the provider returns
        // next.
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * The static form lets generated code set the field with an adapter it already holds, without
     * the provider.
     */
    @InjectedFieldSignature("com.elvivan.implement_module_function.pack_mine.fragment.CollectionEffectAvatarListFragment.mMyCollectionEffectPictureAdapter")
    public static void injectAdapter(CollectionEffectAvatarListFragment instance, MyCollectionEffectPictureAdapter adapter) {
        // A plain field write from another package, so the field must stay public for this to
        // compile.
        instance.mMyCollectionEffectPictureAdapter = adapter;
    }
}
