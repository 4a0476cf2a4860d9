package app.reloading.injection;

import com.elvivan.implement_module_function.reloading.common.activity.SetCallShowPermissionActivity;

import java.util.List;

import permission.PermissionCallback;

/**
 * The one-key request's answer on SetCallShowPermissionActivity: special permissions are requested
 * only after every permission here is granted. Any refusal ends the chain without a message.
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
    if (paramBoolean) {
      // 还有最后的一些权限，则去申请
      activity.requestSpecialPermission();
    }
  }

  @Override
  public void onPermissionsDenied(List<String> paramList, boolean paramBoolean)
  {
    // Denials get PermissionCallback's default handling rather than a call into the activity.
    PermissionCallback.super.onPermissionsDenied(paramList, paramBoolean);
  }
}
