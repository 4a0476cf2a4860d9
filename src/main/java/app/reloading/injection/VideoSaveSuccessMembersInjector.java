/*
 * Hilt entry point merged into the activity component; calling its method on a
 * ReloadingVideoSaveSuccessActivity sets that activity's injected fields.
 */
package app.reloading.injection;

import com.elvivan.implement_module_function.reloading.common.activity.ReloadingVideoSaveSuccessActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties this generated type to the activity it serves, for Hilt's processing.
 */
@OriginatingElement( topLevelClass = ReloadingVideoSaveSuccessActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoSaveSuccessMembersInjector
{
    void injectVideoSaveSuccess(ReloadingVideoSaveSuccessActivity paramReloadingVideoSaveSuccessActivity);
}
