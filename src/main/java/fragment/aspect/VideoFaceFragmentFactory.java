/*
 * Fills a VideoFaceFragment's injected members from two providers: a FaceSpecialType1Presenter is
 * passed to PresenterInjector, and a ReloadingSpecialAdapter is written directly into the
 * fragment's field. create returns an instance that holds only the two providers, while the static
 * setters need no instance and can be called directly on an existing fragment.
 */
package fragment.aspect;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingSpecialAdapter;
import com.elvivan.implement_module_function.reloading.face.fragment.VideoFaceFragment;

import app.provider.FaceSpecialType1Presenter;

import dagger.MembersInjector;

import mvp.PresenterInjector;

@QualifierMetadata
@DaggerGenerated
public final class VideoFaceFragmentFactory implements MembersInjector<VideoFaceFragment> {
    public final Provider<FaceSpecialType1Presenter> playerProvider;

    public final Provider<ReloadingSpecialAdapter> adapterProvider;

    public VideoFaceFragmentFactory(Provider<FaceSpecialType1Presenter> playerProvider,
                                    Provider<ReloadingSpecialAdapter> adapterProvider) {
        this.playerProvider = playerProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override

    public void injectMembers(VideoFaceFragment instance) {
        // Each call asks each provider exactly once, so the fragment gets whatever its binding
        // supplies at that moment; the presenter is set before the adapter.
        PresenterInjector.injectPresenter(instance, playerProvider.get());
        injectReloadingSpecialAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.elvivan.implement_module_function.reloading.face.fragment.VideoFaceFragment.mReloadingSpecialAdapter")
    public static void injectReloadingSpecialAdapter(
        VideoFaceFragment instance, ReloadingSpecialAdapter mReloadingSpecialAdapter) {
        // A direct write from another package, so mReloadingSpecialAdapter must remain public on
        // VideoFaceFragment; a null adapter is stored without any check.
        instance.mReloadingSpecialAdapter = mReloadingSpecialAdapter;
    }

    // The name the generated component calls.
    public static void injectAdapter(VideoFaceFragment instance, ReloadingSpecialAdapter adapter) {
        injectReloadingSpecialAdapter(instance, adapter);
    }

    public static MembersInjector<VideoFaceFragment> create(
            Provider<FaceSpecialType1Presenter> playerProvider,
            Provider<ReloadingSpecialAdapter> adapterProvider) {
        return new VideoFaceFragmentFactory(playerProvider, adapterProvider);
    }
}
