package generated;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsRemoveLogoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of the other version's ToolsRemoveLogoActivity
 * (Hilt_ToolsRemoveLogoActivity) asks its component to fill the injected members.
 */
@OriginatingElement(topLevelClass = ToolsRemoveLogoActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ToolsRemoveLogoActivity_GeneratedInjector {
    void injectToolsRemoveLogoActivity(ToolsRemoveLogoActivity toolsRemoveLogoActivity);
}
