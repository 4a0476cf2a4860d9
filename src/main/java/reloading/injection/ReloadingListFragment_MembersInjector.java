package reloading.injection;

import IiliIIllIIIi.Ill1illli111_2;
import IiliIIllIIIi.iIIIl11i1ii;

import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingAdapter;
import com.elvivan.implement_module_function.reloading.common.fragment.ReloadingListFragment;

@Ill1illli111_2
@iIIIl11i1ii
public final class ReloadingListFragment_MembersInjector implements lii1I1i1IIiI1l.ii11IIIIii_2<ReloadingListFragment> {
  /**
   * Providers are stored rather than values; each injection asks them again.
   */
  public final javax.inject.Provider<changetask.ReloadingPresenter> presenterProvider;

  public final javax.inject.Provider<ReloadingAdapter> adapterProvider;

  public ReloadingListFragment_MembersInjector(
      javax.inject.Provider<changetask.ReloadingPresenter> presenterProvider,
      javax.inject.Provider<ReloadingAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static lii1I1i1IIiI1l.ii11IIIIii_2<ReloadingListFragment> create(
      javax.inject.Provider<changetask.ReloadingPresenter> presenterProvider,
      javax.inject.Provider<ReloadingAdapter> adapterProvider) {
    return new ReloadingListFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * The presenter goes in before the adapter. Repeated injection overwrites both fields with fresh
   * provider results.
   */
  @Override
  public void il11iiIIl1I(ReloadingListFragment instance) {
    mvpfragment.BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field from another package, so mReloadingAdapter must stay public and keep the
   * annotated name.
   */
  @IiliIIllIIIi.Il1ll11I111_2("com.elvivan.implement_module_function.reloading.common.fragment.ReloadingListFragment.mReloadingAdapter")
  public static void injectAdapter(ReloadingListFragment instance, ReloadingAdapter adapter) {
    instance.mReloadingAdapter = adapter;
  }
}
