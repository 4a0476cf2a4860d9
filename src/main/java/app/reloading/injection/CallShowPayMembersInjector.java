/*
 * Hilt entry point installed in the activity component, which then exposes a method that fills the
 * injected members of SetCallShowPayActivity.
 */
package app.reloading.injection;

import com.elvivan.implement_module_function.reloading.common.activity.SetCallShowPayActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties this generated type to the activity it serves, for Hilt's processing.
 */
@OriginatingElement( topLevelClass = SetCallShowPayActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public abstract interface CallShowPayMembersInjector
{
  public abstract void injectCallShowPay(SetCallShowPayActivity paramSetCallShowPayActivity);
}
