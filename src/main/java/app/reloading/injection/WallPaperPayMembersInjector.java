/*
 * Hilt entry point installed in the activity component, which then exposes a method that fills the
 * injected members of SetWallPagerPayActivity.
 */
package app.reloading.injection;

import com.elvivan.implement_module_function.reloading.common.activity.SetWallPagerPayActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties this generated type to the activity it serves, for Hilt's processing.
 */
@OriginatingElement( topLevelClass = SetWallPagerPayActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public abstract interface WallPaperPayMembersInjector
{
  public abstract void injectWallPagerPay(SetWallPagerPayActivity paramSetWallPagerPayActivity);
}
