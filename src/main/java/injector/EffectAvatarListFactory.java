/*
 * Fills in the dependencies of a CollectionEffectAvatarListFragment. Each injectMembers call asks
 * both stored providers for a value, hands the presenter to PresenterInjector, and then writes the
 * adapter field through the static injectAdapter. The constructor and create only capture the two
 * providers, so nothing is fetched until injection runs.
 */
package injector;

import dagger.internal.InjectedFieldSignature;
import dagger.Module;
import javax.inject.Singleton;

import app.membership.list.EffectPicturePresenter;

import com.elvivan.implement_module_function.pack_mine.adapter.MyCollectionEffectPictureAdapter;
import com.elvivan.implement_module_function.pack_mine.fragment.CollectionEffectAvatarListFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import mvp.PresenterInjector;

/**
 * Injects the presenter and the adapter into {@link CollectionEffectAvatarListFragment}.
 */
@Module
@Singleton
public final class EffectAvatarListFactory implements MembersInjector<CollectionEffectAvatarListFragment> {

    /**
     * Queried once for every injectMembers call.
     */
    public final Provider<EffectPicturePresenter> injectorProvider;
    public final Provider<MyCollectionEffectPictureAdapter> adapterProvider;

    public EffectAvatarListFactory(Provider<EffectPicturePresenter> injectorProvider, Provider<MyCollectionEffectPictureAdapter> adapterProvider) {
        this.injectorProvider = injectorProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * The annotation names the fully qualified fragment field that injectAdapter assigns.
     */
    @InjectedFieldSignature("com.elvivan.implement_module_function.pack_mine.fragment.CollectionEffectAvatarListFragment.mMyCollectionEffectPictureAdapter")
    public static void injectAdapter(CollectionEffectAvatarListFragment instance, MyCollectionEffectPictureAdapter adapter) {
        instance.mMyCollectionEffectPictureAdapter = adapter;
    }

    public static MembersInjector<CollectionEffectAvatarListFragment> create(Provider<EffectPicturePresenter> injectorProvider, Provider<MyCollectionEffectPictureAdapter> adapterProvider) {
        return new EffectAvatarListFactory(injectorProvider, adapterProvider);
    }


    @Override
    public void injectMembers(CollectionEffectAvatarListFragment instance) {
        // The presenter goes in before the adapter, so if the presenter provider throws, the
        // adapter field is left unset.
        PresenterInjector.injectPresenter(instance, injectorProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
