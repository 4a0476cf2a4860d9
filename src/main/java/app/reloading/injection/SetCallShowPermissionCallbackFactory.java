package app.reloading.injection;

import com.elvivan.implement_module_function.reloading.common.activity.SetCallShowPermissionActivity;

import java.util.List;

import permission.PermissionCallback;

/**
 * Same shape as SetCallShowPermissionCallback, but grants are forwarded to onFinishResult instead
 * of onRequestPackageResult.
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
    SetCallShowPermissionActivity.onFinishResult(activity, paramList, paramBoolean);
  }

  @Override
  public void onPermissionsDenied(List<String> paramList, boolean paramBoolean)
  {
    // Denials get PermissionCallback's default handling, with no call into the activity.
    PermissionCallback.super.onPermissionsDenied(paramList, paramBoolean);
  }
}
