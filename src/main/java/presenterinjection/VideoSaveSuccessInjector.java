package presenterinjection;

import app.face.changetask.FaceVideoPresenter;

import com.elvivan.implement_module_function.reloading.common.activity.ReloadingVideoSaveSuccessActivity;

import mvp.BaseActivityInjector;

/**
 * Members injector for the presenter of ReloadingVideoSaveSuccessActivity: the FaceVideoPresenter
 * goes into the page's inherited presenter field.
 */
public final class VideoSaveSuccessInjector {
  private VideoSaveSuccessInjector() {
  }

  public static void injectPresenter(ReloadingVideoSaveSuccessActivity instance, FaceVideoPresenter presenter) {
    BaseActivityInjector.injectPresenter(instance, presenter);
  }
}
