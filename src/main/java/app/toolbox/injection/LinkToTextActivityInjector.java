/*
 * Declares the hook that Hilt installs in the activity component; HiltLinkToTextMvpBaseActivity
 * casts its component to this type to inject a ToolsLinkToTextActivity.
 */
package app.toolbox.injection;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity;

import dagger.internal.DaggerGenerated;

@OriginatingElement(topLevelClass = ToolsLinkToTextActivity.class)
@DaggerGenerated
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface LinkToTextActivityInjector {
    void injectLinkToTextActivity(ToolsLinkToTextActivity toolsLinkToTextActivity);
}
