/*
 * Dagger members injector for ReloadingVideoSaveSuccessActivity. The constructor, or create, keeps
 * two providers. Each injectMembers call pulls a FaceVideoPresenter and a ReloadingAdapter from
 * them and writes both into the activity. The presenter goes in through VideoSaveSuccessInjector,
 * and the adapter through this class's own static injectAdapter, which other code can also call
 * directly.
 */
package app.reloading.injection;

import app.face.changetask.FaceVideoPresenter;

import com.elvivan.implement_module_function.reloading.common.activity.ReloadingVideoSaveSuccessActivity;
import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import presenterinjection.VideoSaveSuccessInjector;

@QualifierMetadata
@DaggerGenerated
public final class VideoSaveSuccessInjectorFactory
  implements MembersInjector<ReloadingVideoSaveSuccessActivity>
{
  public final Provider<ReloadingAdapter> adapterProvider;
  public final Provider<FaceVideoPresenter> detailsProvider;

  public VideoSaveSuccessInjectorFactory(Provider<FaceVideoPresenter> paramProvider, Provider<ReloadingAdapter> paramProvider1)
  {
    detailsProvider = paramProvider;
    adapterProvider = paramProvider1;
  }

  /**
   * Names the activity field this setter writes; that field must stay accessible from this package
   * for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.elvivan.implement_module_function.reloading.common.activity.ReloadingVideoSaveSuccessActivity.mReloadingAdapter")
  public static void injectAdapter(ReloadingVideoSaveSuccessActivity paramReloadingVideoSaveSuccessActivity, ReloadingAdapter paramReloadingAdapter)
  {
    paramReloadingVideoSaveSuccessActivity.mReloadingAdapter = paramReloadingAdapter;
  }

  public static MembersInjector<ReloadingVideoSaveSuccessActivity> create(Provider<FaceVideoPresenter> paramProvider, Provider<ReloadingAdapter> paramProvider1)
  {
    return new VideoSaveSuccessInjectorFactory(paramProvider, paramProvider1);
  }

  @Override
  public void injectMembers(ReloadingVideoSaveSuccessActivity paramReloadingVideoSaveSuccessActivity)
  {
    // Presenter is set before the adapter. The providers are read on every call, so injecting
    // again may give new instances unless their bindings are scoped.
    VideoSaveSuccessInjector.injectPresenter(paramReloadingVideoSaveSuccessActivity, (FaceVideoPresenter)detailsProvider.get());
    injectAdapter(paramReloadingVideoSaveSuccessActivity, (ReloadingAdapter)adapterProvider.get());
  }
}
