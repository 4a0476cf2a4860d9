package reloading.injection;

import IiliIIllIIIi.Ill1illli111_2;
import IiliIIllIIIi.iIIIl11i1ii;

import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingRecommendAdapter;
import com.elvivan.implement_module_function.reloading.common.fragment.ReloadingRecommendListFragment;

import presenter.ChangeTaskPresenter;

@Ill1illli111_2
@iIIIl11i1ii
public final class ReloadingRecommendListFragment_MembersInjector implements lii1I1i1IIiI1l.ii11IIIIii_2<ReloadingRecommendListFragment> {
  /**
   * Providers are stored rather than values; every injection asks them again for a presenter and
   * an adapter.
   */
  public final javax.inject.Provider<ChangeTaskPresenter> presenterProvider;

  public final javax.inject.Provider<ReloadingRecommendAdapter> adapterProvider;

  public ReloadingRecommendListFragment_MembersInjector(
      javax.inject.Provider<ChangeTaskPresenter> presenterProvider,
      javax.inject.Provider<ReloadingRecommendAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static lii1I1i1IIiI1l.ii11IIIIii_2<ReloadingRecommendListFragment> create(
      javax.inject.Provider<ChangeTaskPresenter> presenterProvider,
      javax.inject.Provider<ReloadingRecommendAdapter> adapterProvider) {
    return new ReloadingRecommendListFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * The presenter is set before the adapter. Injecting the same fragment twice overwrites both
   * fields with whatever the providers return then.
   */
  @Override
  public void il11iiIIl1I(ReloadingRecommendListFragment instance) {
    mvpfragment.BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly from another package, so mReloadingRecommendAdapter must stay
   * public and keep the name recorded in the annotation.
   */
  @IiliIIllIIIi.Il1ll11I111_2("com.elvivan.implement_module_function.reloading.common.fragment.ReloadingRecommendListFragment.mReloadingRecommendAdapter")
  public static void injectAdapter(ReloadingRecommendListFragment instance,
      ReloadingRecommendAdapter adapter) {
    instance.mReloadingRecommendAdapter = adapter;
  }
}
