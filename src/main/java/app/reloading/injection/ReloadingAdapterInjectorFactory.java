/*
 * Dagger members injector for ReloadingSpecialDetailsActivity. The constructor, or create, keeps
 * two providers. Each injectMembers call pulls a SpecialPresenter and a ReloadingAdapter from them
 * and writes both into the activity. The presenter goes in through SpecialDetailsInjector, and the
 * adapter through this class's own static injectAdapter, which other code can also call directly.
 */
package app.reloading.injection;

import changetask.SpecialPresenter;

import com.elvivan.implement_module_function.reloading.common.activity.ReloadingSpecialDetailsActivity;
import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import presenterinjection.SpecialDetailsInjector;

@QualifierMetadata
@DaggerGenerated
public final class ReloadingAdapterInjectorFactory
  implements MembersInjector<ReloadingSpecialDetailsActivity>
{
  public final Provider<ReloadingAdapter> adapterProvider;
  public final Provider<SpecialPresenter> detailsProvider;

  public ReloadingAdapterInjectorFactory(Provider<SpecialPresenter> paramProvider, Provider<ReloadingAdapter> paramProvider1)
  {
    detailsProvider = paramProvider;
    adapterProvider = paramProvider1;
  }

  /**
   * Names the activity field this setter writes; that field must stay accessible from this package
   * for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.elvivan.implement_module_function.reloading.common.activity.ReloadingSpecialDetailsActivity.mReloadingAdapter")
  public static void injectAdapter(ReloadingSpecialDetailsActivity paramReloadingSpecialDetailsActivity, ReloadingAdapter paramReloadingAdapter)
  {
    paramReloadingSpecialDetailsActivity.mReloadingAdapter = paramReloadingAdapter;
  }

  public static MembersInjector<ReloadingSpecialDetailsActivity> create(Provider<SpecialPresenter> paramProvider, Provider<ReloadingAdapter> paramProvider1)
  {
    return new ReloadingAdapterInjectorFactory(paramProvider, paramProvider1);
  }

  @Override
  public void injectMembers(ReloadingSpecialDetailsActivity paramReloadingSpecialDetailsActivity)
  {
    // Presenter is set before the adapter. The providers are read on every call, so injecting
    // again may give new instances unless their bindings are scoped.
    SpecialDetailsInjector.injectPresenter(paramReloadingSpecialDetailsActivity, (SpecialPresenter)detailsProvider.get());
    injectAdapter(paramReloadingSpecialDetailsActivity, (ReloadingAdapter)adapterProvider.get());
  }
}
