/*
 * Fills a ReloadingRecommendListFragment's injected members from two providers. A
 * ChangeTaskPresenter goes through the shared BaseFragmentInjector, and the recommend adapter is
 * written directly into the fragment. This presenter type differs from the one used for
 * ReloadingListFragment, though the injection order is the same.
 */
package reloading.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingRecommendAdapter;
import com.elvivan.implement_module_function.reloading.common.fragment.ReloadingRecommendListFragment;

import presenter.ChangeTaskPresenter;

@DaggerGenerated
@QualifierMetadata
public final class ReloadingRecommendListFragment_MembersInjector implements dagger.MembersInjector<ReloadingRecommendListFragment> {
  public final javax.inject.Provider<ChangeTaskPresenter> presenterProvider;

  public final javax.inject.Provider<ReloadingRecommendAdapter> adapterProvider;

  public ReloadingRecommendListFragment_MembersInjector(
      javax.inject.Provider<ChangeTaskPresenter> presenterProvider,
      javax.inject.Provider<ReloadingRecommendAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.MembersInjector<ReloadingRecommendListFragment> create(
      javax.inject.Provider<ChangeTaskPresenter> presenterProvider,
      javax.inject.Provider<ReloadingRecommendAdapter> adapterProvider) {
    return new ReloadingRecommendListFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReloadingRecommendListFragment instance) {
    // The presenter is injected before the adapter. Each provider's get() runs once per call, so
    // instance sharing follows each binding's scope.
    mvpfragment.BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.elvivan.implement_module_function.reloading.common.fragment.ReloadingRecommendListFragment.mReloadingRecommendAdapter")
  public static void injectAdapter(ReloadingRecommendListFragment instance,
      ReloadingRecommendAdapter adapter) {
    // This assignment reads the field by name, so if mReloadingRecommendAdapter is renamed or
    // hidden, both this line and the signature string above must change.
    instance.mReloadingRecommendAdapter = adapter;
  }
}
