/*
 * Gives the face-collection fragment its adapter for Dagger: create keeps a provider,
 * injectMembers draws one adapter from it per call, and injectAdapter assigns that adapter to the
 * fragment's field.
 */
package injector;

import com.elvivan.implement_module_function.pack_mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.implement_module_function.pack_mine.fragment.CollectionPictureFaceListFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the MyCollectionFaceAdapter into a CollectionPictureFaceListFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class PictureFaceListFactory implements MembersInjector<CollectionPictureFaceListFragment> {
    /**
     * Consulted on every injection; the adapter's binding decides if each call yields a new
     * instance.
     */
    private final Provider<MyCollectionFaceAdapter> adapterProvider;

    public PictureFaceListFactory(Provider<MyCollectionFaceAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CollectionPictureFaceListFragment> create(Provider<MyCollectionFaceAdapter> adapterProvider) {
        return new PictureFaceListFactory(adapterProvider);
    }

    @Override
    public void injectMembers(CollectionPictureFaceListFragment instance) {
        // Repeating injection on one fragment swaps in the provider's next adapter.
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Lets callers assign an adapter they already have; the annotation holds the target field's
     * full name.
     */
    @InjectedFieldSignature("com.elvivan.implement_module_function.pack_mine.fragment.CollectionPictureFaceListFragment.mMyCollectionFaceAdapter")
    public static void injectAdapter(CollectionPictureFaceListFragment instance, MyCollectionFaceAdapter adapter) {
        // This cross-package assignment needs the fragment's field to stay public.
        instance.mMyCollectionFaceAdapter = adapter;
    }
}
