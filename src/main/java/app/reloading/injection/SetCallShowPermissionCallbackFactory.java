package app.reloading.injection;

import com.elvivan.implement_module_function.reloading.common.activity.SetCallShowPermissionActivity;

import java.util.List;

import permission.PermissionCallback;

/**
 * The special-permission request's answer on SetCallShowPermissionActivity: the screen closes itself
 * only when the special set is also fully granted. Otherwise it stays open so the user can use the
 * per-item buttons.
 */
public final class SetCallShowPermissionCallbackFactory
  implements PermissionCallback
{
  public final SetCallShowPermissionActivity activity;

  public SetCallShowPermissionCallbackFactory(SetCallShowPermissionActivity paramSetCallShowPermissionActivity) {
    this.activity = paramSetCallShowPermissionActivity;
  }

  @Override
  public final void onPermissionsGranted(List<String> paramList, boolean paramBoolean)
  {
    if (paramBoolean) {
      activity.finish();
    }
  }

  @Override
  public void onPermissionsDenied(List<String> paramList, boolean paramBoolean)
  {
    // Denials get PermissionCallback's default handling, with no call into the activity.
    PermissionCallback.super.onPermissionsDenied(paramList, paramBoolean);
  }
}
