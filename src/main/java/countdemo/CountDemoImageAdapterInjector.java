/*
 * Fills CountDemoImageActivity's countImageAdapter field. create wraps a provider, and
 * injectMembers asks it for an adapter and assigns it through the static injectAdapter, which also
 * takes a ready adapter directly.
 */
package countdemo;

import com.elvivan.scan.toolbox.activity.CountDemoImageActivity;
import com.elvivan.scan.toolbox.adapter.CountImageAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the CountImageAdapter into a CountDemoImageActivity.
 */
@QualifierMetadata
@DaggerGenerated
public final class CountDemoImageAdapterInjector implements MembersInjector<CountDemoImageActivity> {
    /**
     * Asked once per injectMembers call, so whether activities share one adapter depends on the
     * provider's scope.
     */
    private final Provider<CountImageAdapter> adapterProvider;

    public CountDemoImageAdapterInjector(Provider<CountImageAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CountDemoImageActivity> create(Provider<CountImageAdapter> adapterProvider) {
        return new CountDemoImageAdapterInjector(adapterProvider);
    }

    @Override
    public void injectMembers(CountDemoImageActivity instance) {
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Records, as a fully qualified name, the activity field this method writes.
     */
    @InjectedFieldSignature("com.elvivan.scan.toolbox.activity.CountDemoImageActivity.countImageAdapter")
    public static void injectAdapter(CountDemoImageActivity instance, CountImageAdapter adapter) {
        // Direct assignment, so the field has to stay accessible from this class.
        instance.countImageAdapter = adapter;
    }
}
