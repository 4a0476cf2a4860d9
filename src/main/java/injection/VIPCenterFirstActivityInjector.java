package injection;

import com.elvivan.implement_module_function.pack_mine.activity.VIPCenterFirstActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of VIPCenterFirstActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = VIPCenterFirstActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VIPCenterFirstActivityInjector {
    void injectActivity(VIPCenterFirstActivity vIPCenterFirstActivity);
}
