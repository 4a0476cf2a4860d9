/*
 * Fills the countImageAdapter field of a CountDemoImageActivity from a provider. create wraps the
 * provider in a new injector, and injectMembers asks the provider for an adapter and passes it to
 * the static setter.
 */
package app.toolbox.injection;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import com.elvivan.scan.toolbox.activity.CountDemoImageActivity;
import com.elvivan.scan.toolbox.adapter.CountImageAdapter;

import dagger.MembersInjector;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class CountDemoImageActivityMembersInjector implements MembersInjector<CountDemoImageActivity> {
    /**
     * Asked once on every injectMembers call; whether each call returns a new adapter or a shared
     * one depends on how the provider is bound.
     */
    public final Provider<CountImageAdapter> countImageAdapterProvider;

    public CountDemoImageActivityMembersInjector(Provider<CountImageAdapter> provider) {
        this.countImageAdapterProvider = provider;
    }

    @InjectedFieldSignature("com.elvivan.scan.toolbox.activity.CountDemoImageActivity.countImageAdapter")
    public static void injectCountImageAdapter(CountDemoImageActivity countDemoImageActivity, CountImageAdapter countImageAdapter) {
        // The activity is in another package, so this assignment compiles only while the field
        // stays public.
        countDemoImageActivity.countImageAdapter = countImageAdapter;
    }

    public static MembersInjector<CountDemoImageActivity> create(Provider<CountImageAdapter> provider) {
        return new CountDemoImageActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(CountDemoImageActivity countDemoImageActivity) {
        injectCountImageAdapter(countDemoImageActivity, this.countImageAdapterProvider.get());
    }
}
