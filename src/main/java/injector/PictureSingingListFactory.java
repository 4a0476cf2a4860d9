/*
 * Supplies a CollectionPictureSingingListFragment with a CollectionPresenter and a
 * MyCollectionFaceAdapter. injectMembers pulls one value from each stored provider, gives the
 * presenter to PresenterInjector, and then assigns the adapter field through the static
 * injectAdapter. The providers are only held by the constructor and by create, and they are read
 * when injection happens.
 */
package injector;

import dagger.internal.InjectedFieldSignature;
import dagger.Module;
import javax.inject.Singleton;

import app.membership.list.CollectionPresenter;

import com.elvivan.implement_module_function.pack_mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.implement_module_function.pack_mine.fragment.CollectionPictureSingingListFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import mvp.PresenterInjector;

/**
 * Injects the presenter and the adapter into {@link CollectionPictureSingingListFragment}.
 */
@Module
@Singleton
public final class PictureSingingListFactory implements MembersInjector<CollectionPictureSingingListFragment> {

    /**
     * Read once for every injectMembers call.
     */
    public final Provider<CollectionPresenter> injectorProvider;
    public final Provider<MyCollectionFaceAdapter> adapterProvider;

    public PictureSingingListFactory(Provider<CollectionPresenter> injectorProvider, Provider<MyCollectionFaceAdapter> adapterProvider) {
        this.injectorProvider = injectorProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * The string is the fully qualified name of the field that injectAdapter writes.
     */
    @InjectedFieldSignature("com.elvivan.implement_module_function.pack_mine.fragment.CollectionPictureSingingListFragment.mMyCollectionFaceAdapter")
    public static void injectAdapter(CollectionPictureSingingListFragment instance, MyCollectionFaceAdapter adapter) {
        instance.mMyCollectionFaceAdapter = adapter;
    }

    public static MembersInjector<CollectionPictureSingingListFragment> create(Provider<CollectionPresenter> injectorProvider, Provider<MyCollectionFaceAdapter> adapterProvider) {
        return new PictureSingingListFactory(injectorProvider, adapterProvider);
    }


    @Override
    public void injectMembers(CollectionPictureSingingListFragment instance) {
        // The presenter is set before the adapter, so an exception from the presenter provider
        // means the adapter is never assigned.
        PresenterInjector.injectPresenter(instance, injectorProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
