/*
 * Dagger members injector for EffectAvatarFragment. create wraps a ReloadingSpecialAdapter
 * provider, and each injectMembers call takes one adapter from it and writes it into
 * mReloadingSpecialAdapter through the static injectAdapter.
 */
package effectfragment;

import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingSpecialAdapter;
import com.elvivan.implement_module_function.reloading.effect.EffectAvatarFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the ReloadingSpecialAdapter into a EffectAvatarFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class EffectAvatarFragmentFactory implements MembersInjector<EffectAvatarFragment> {
    private final Provider<ReloadingSpecialAdapter> adapterProvider;

    public EffectAvatarFragmentFactory(Provider<ReloadingSpecialAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<EffectAvatarFragment> create(Provider<ReloadingSpecialAdapter> adapterProvider) {
        return new EffectAvatarFragmentFactory(adapterProvider);
    }

    @Override
    public void injectMembers(EffectAvatarFragment instance) {
        // get is called on each injection, so whether fragments share one adapter rests on the
        // provider's scope.
        injectAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.elvivan.implement_module_function.reloading.effect.EffectAvatarFragment.mReloadingSpecialAdapter")
    public static void injectAdapter(EffectAvatarFragment instance, ReloadingSpecialAdapter adapter) {
        instance.mReloadingSpecialAdapter = adapter;
    }
}
