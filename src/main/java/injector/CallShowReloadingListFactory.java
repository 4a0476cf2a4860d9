/*
 * Fills the call-show list fragment's adapter field for Dagger: the provider given to create is
 * asked for an adapter on every injectMembers call, and injectAdapter stores it.
 */
package injector;

import com.elvivan.implement_module_function.pack_mine.adapter.CallShowManageAdapter;
import com.elvivan.implement_module_function.pack_mine.fragment.CallShowMyReloadingListFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the CallShowManageAdapter into a CallShowMyReloadingListFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class CallShowReloadingListFactory implements MembersInjector<CallShowMyReloadingListFragment> {
    /**
     * Each injection draws one adapter from here; the binding decides whether that is a fresh or a
     * shared object.
     */
    private final Provider<CallShowManageAdapter> adapterProvider;

    public CallShowReloadingListFactory(Provider<CallShowManageAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CallShowMyReloadingListFragment> create(Provider<CallShowManageAdapter> adapterProvider) {
        return new CallShowReloadingListFactory(adapterProvider);
    }

    @Override
    public void injectMembers(CallShowMyReloadingListFragment instance) {
        // A second injection of the same fragment overwrites the adapter it got the first time.
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Usable on its own to store a known adapter; the annotation names the field written.
     */
    @InjectedFieldSignature("com.elvivan.implement_module_function.pack_mine.fragment.CallShowMyReloadingListFragment.mCallShowManageAdapter")
    public static void injectAdapter(CallShowMyReloadingListFragment instance, CallShowManageAdapter adapter) {
        // Written directly, so the fragment's field has to remain public.
        instance.mCallShowManageAdapter = adapter;
    }
}
