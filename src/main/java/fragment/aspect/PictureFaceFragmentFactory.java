/*
 * Fills a PictureFaceFragment's injected members from two providers: a FaceSpecialType3Presenter
 * is handed to PresenterInjector, and a ReloadingSpecialAdapter is written straight into the
 * fragment's field. Instances come from create and keep only the two providers, while the static
 * setters can also be called on their own without any factory instance.
 */
package fragment.aspect;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingSpecialAdapter;
import com.elvivan.implement_module_function.reloading.face.fragment.PictureFaceFragment;

import app.provider.FaceSpecialType3Presenter;

import dagger.MembersInjector;

import mvp.PresenterInjector;

@QualifierMetadata
@DaggerGenerated
public final class PictureFaceFragmentFactory implements MembersInjector<PictureFaceFragment> {
    public final Provider<FaceSpecialType3Presenter> playerProvider;

    public final Provider<ReloadingSpecialAdapter> adapterProvider;

    public PictureFaceFragmentFactory(Provider<FaceSpecialType3Presenter> playerProvider,
                                      Provider<ReloadingSpecialAdapter> adapterProvider) {
        this.playerProvider = playerProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(PictureFaceFragment instance) {
        // Each call asks each provider exactly once, so the fragment gets whatever the binding
        // supplies at that moment; the presenter is set before the adapter.
        PresenterInjector.injectPresenter(instance, playerProvider.get());
        injectReloadingSpecialAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.elvivan.implement_module_function.reloading.face.fragment.PictureFaceFragment.mReloadingSpecialAdapter")
    public static void injectReloadingSpecialAdapter(
        PictureFaceFragment instance, ReloadingSpecialAdapter mReloadingSpecialAdapter) {
        // A direct field write from another package, so mReloadingSpecialAdapter must stay public
        // on the fragment; a null adapter is stored as null without any check.
        instance.mReloadingSpecialAdapter = mReloadingSpecialAdapter;
    }

    // The name the generated component calls.
    public static void injectAdapter(PictureFaceFragment instance, ReloadingSpecialAdapter adapter) {
        injectReloadingSpecialAdapter(instance, adapter);
    }

    public static MembersInjector<PictureFaceFragment> create(
            Provider<FaceSpecialType3Presenter> playerProvider,
            Provider<ReloadingSpecialAdapter> adapterProvider) {
        return new PictureFaceFragmentFactory(playerProvider, adapterProvider);
    }
}
