/*
 * Declares the hook that Hilt installs in the activity component; HiltLinkToTextShowBaseActivity
 * casts its component to this type to inject a ToolsLinkToTextShowActivity.
 */
package app.toolbox.injection;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.scan.toolbox.activity.ToolsLinkToTextShowActivity;

import dagger.internal.DaggerGenerated;

@OriginatingElement(topLevelClass = ToolsLinkToTextShowActivity.class)
@DaggerGenerated
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface LinkToTextShowActivityInjector {
    void injectLinkToTextShowActivity(ToolsLinkToTextShowActivity toolsLinkToTextShowActivity);
}
