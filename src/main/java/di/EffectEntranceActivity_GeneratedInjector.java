package di;

import com.elvivan.implement_module_function.reloading.EffectEntranceActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of EffectEntranceActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = EffectEntranceActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EffectEntranceActivity_GeneratedInjector {
    void injectEffectEntranceActivity(EffectEntranceActivity effectEntranceActivity);
}
