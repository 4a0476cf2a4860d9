package app.reloading.injection;

import com.elvivan.implement_module_function.reloading.common.activity.SetCallShowPermissionActivity;

import java.util.List;

import permission.PermissionCallback;

/**
 * Holds a SetCallShowPermissionActivity and forwards permission grants to that activity's static
 * onRequestPackageResult handler.
 */
public final class SetCallShowPermissionCallback
  implements PermissionCallback
{
  public final SetCallShowPermissionActivity activity;

  public SetCallShowPermissionCallback(SetCallShowPermissionActivity paramSetCallShowPermissionActivity) {
    this.activity = paramSetCallShowPermissionActivity;
  }

  @Override
  public final void onPermissionsGranted(List<String> paramList, boolean paramBoolean)
  {
    SetCallShowPermissionActivity.onRequestPackageResult(activity, paramList, paramBoolean);
  }

  @Override
  public void onPermissionsDenied(List<String> paramList, boolean paramBoolean)
  {
    // Denials get PermissionCallback's default handling rather than a call into the activity.
    PermissionCallback.super.onPermissionsDenied(paramList, paramBoolean);
  }
}
