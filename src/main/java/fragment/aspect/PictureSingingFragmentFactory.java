/*
 * Fills a PictureSingingFragment's injected members from two providers: a
 * FaceSpecialType2Presenter goes through PresenterInjector, and a ReloadingSpecialAdapter is
 * assigned directly to the fragment's field. create builds an instance holding just the two
 * providers, and the static setter methods work without an instance, so generated code can call
 * them on a fragment it already holds.
 */
package fragment.aspect;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingSpecialAdapter;
import com.elvivan.implement_module_function.reloading.face.fragment.PictureSingingFragment;

import app.provider.FaceSpecialType2Presenter;

import dagger.MembersInjector;

import mvp.PresenterInjector;

@QualifierMetadata
@DaggerGenerated
public final class PictureSingingFragmentFactory implements MembersInjector<PictureSingingFragment> {
    public final Provider<FaceSpecialType2Presenter> playerProvider;

    public final Provider<ReloadingSpecialAdapter> adapterProvider;

    public PictureSingingFragmentFactory(Provider<FaceSpecialType2Presenter> playerProvider,
                                         Provider<ReloadingSpecialAdapter> adapterProvider) {
        this.playerProvider = playerProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(PictureSingingFragment instance) {
        // Each injection asks each provider exactly once, so the fragment receives whatever the
        // binding yields at that moment; the presenter is set first, then the adapter.
        PresenterInjector.injectPresenter(instance, playerProvider.get());
        injectReloadingSpecialAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.elvivan.implement_module_function.reloading.face.fragment.PictureSingingFragment.mReloadingSpecialAdapter")
    public static void injectReloadingSpecialAdapter(
        PictureSingingFragment instance, ReloadingSpecialAdapter mReloadingSpecialAdapter) {
        // Direct assignment from another package requires mReloadingSpecialAdapter to stay public
        // on PictureSingingFragment; a null argument is stored as is.
        instance.mReloadingSpecialAdapter = mReloadingSpecialAdapter;
    }

    // The name the generated component calls.
    public static void injectAdapter(PictureSingingFragment instance, ReloadingSpecialAdapter adapter) {
        injectReloadingSpecialAdapter(instance, adapter);
    }

    public static MembersInjector<PictureSingingFragment> create(
            Provider<FaceSpecialType2Presenter> playerProvider,
            Provider<ReloadingSpecialAdapter> adapterProvider) {
        return new PictureSingingFragmentFactory(playerProvider, adapterProvider);
    }
}
