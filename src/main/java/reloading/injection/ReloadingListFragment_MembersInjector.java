/*
 * Fills a ReloadingListFragment's injected members from two providers. The presenter goes through
 * BaseFragmentInjector, and the adapter is written straight into the fragment's field. create
 * builds the injector, and injectMembers runs once for each fragment passed to it.
 */
package reloading.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingAdapter;
import com.elvivan.implement_module_function.reloading.common.fragment.ReloadingListFragment;

@DaggerGenerated
@QualifierMetadata
public final class ReloadingListFragment_MembersInjector implements dagger.MembersInjector<ReloadingListFragment> {
  public final javax.inject.Provider<changetask.ReloadingPresenter> presenterProvider;

  public final javax.inject.Provider<ReloadingAdapter> adapterProvider;

  public ReloadingListFragment_MembersInjector(
      javax.inject.Provider<changetask.ReloadingPresenter> presenterProvider,
      javax.inject.Provider<ReloadingAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.MembersInjector<ReloadingListFragment> create(
      javax.inject.Provider<changetask.ReloadingPresenter> presenterProvider,
      javax.inject.Provider<ReloadingAdapter> adapterProvider) {
    return new ReloadingListFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReloadingListFragment instance) {
    // The presenter is set before the adapter. get() is called once per injection, so whether
    // objects are shared across fragments depends on each binding's scope.
    mvpfragment.BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.elvivan.implement_module_function.reloading.common.fragment.ReloadingListFragment.mReloadingAdapter")
  public static void injectAdapter(ReloadingListFragment instance, ReloadingAdapter adapter) {
    // This is a direct field write, so if mReloadingAdapter is renamed, the signature string above
    // must change with it, and the field must stay visible to this package.
    instance.mReloadingAdapter = adapter;
  }
}
