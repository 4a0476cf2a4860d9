package com.elvivan.implement_module_camera.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of NormalCameraLeoActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = NormalCameraLeoActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NormalCameraLeoActivity_GeneratedInjector {
    void injectNormalCameraLeoActivity(NormalCameraLeoActivity normalCameraLeoActivity);
}
