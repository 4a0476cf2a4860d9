/*
 * Injects a CollectionVideoFaceListFragment with a MyCollectionPresenter and a
 * MyCollectionFaceAdapter, the same adapter type the picture-singing list receives. injectMembers
 * takes one value from each stored provider, passes the presenter to PresenterInjector, and then
 * sets the adapter field through the static injectAdapter. The constructor and create just keep
 * the providers.
 */
package injector;

import dagger.internal.InjectedFieldSignature;
import dagger.Module;
import javax.inject.Singleton;

import app.membership.list.MyCollectionPresenter;

import com.elvivan.implement_module_function.pack_mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.implement_module_function.pack_mine.fragment.CollectionVideoFaceListFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import mvp.PresenterInjector;

/**
 * Injects the presenter and the adapter into {@link CollectionVideoFaceListFragment}.
 */
@Module
@Singleton
public final class VideoFaceListFactory implements MembersInjector<CollectionVideoFaceListFragment> {

    /**
     * Called on once for every injectMembers call.
     */
    public final Provider<MyCollectionPresenter> injectorProvider;
    public final Provider<MyCollectionFaceAdapter> adapterProvider;

    public VideoFaceListFactory(Provider<MyCollectionPresenter> injectorProvider, Provider<MyCollectionFaceAdapter> adapterProvider) {
        this.injectorProvider = injectorProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Names the fully qualified fragment field that injectAdapter assigns.
     */
    @InjectedFieldSignature("com.elvivan.implement_module_function.pack_mine.fragment.CollectionVideoFaceListFragment.mMyCollectionFaceAdapter")
    public static void injectAdapter(CollectionVideoFaceListFragment instance, MyCollectionFaceAdapter adapter) {
        instance.mMyCollectionFaceAdapter = adapter;
    }

    public static MembersInjector<CollectionVideoFaceListFragment> create(Provider<MyCollectionPresenter> injectorProvider, Provider<MyCollectionFaceAdapter> adapterProvider) {
        return new VideoFaceListFactory(injectorProvider, adapterProvider);
    }


    @Override
    public void injectMembers(CollectionVideoFaceListFragment instance) {
        // The presenter is injected first; if its provider throws, the adapter field stays
        // unassigned.
        PresenterInjector.injectPresenter(instance, injectorProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
