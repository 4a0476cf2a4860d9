package di;

import com.elvivan.implement_module_function.reloading.ReloadingEntranceActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of ReloadingEntranceActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = ReloadingEntranceActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReloadingEntranceActivity_GeneratedInjector {
    void injectReloadingEntranceActivity(ReloadingEntranceActivity reloadingEntranceActivity);
}
