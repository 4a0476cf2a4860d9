/*
 * Declares the hook that Hilt installs in the activity component; calling injectRemoveLogoActivity
 * injects the members of the given ToolsRemoveLogoActivity.
 */
package app.toolbox.injection;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.scan.toolbox.activity.ToolsRemoveLogoActivity;

import dagger.internal.DaggerGenerated;

@OriginatingElement(topLevelClass = ToolsRemoveLogoActivity.class)
@DaggerGenerated
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface RemoveLogoActivityInjector {
    void injectRemoveLogoActivity(ToolsRemoveLogoActivity toolsRemoveLogoActivity);
}
