package com.elvivan.implement_module_scanner.ui.function.camera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CameraExActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CameraExActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraExActivity_GeneratedInjector {
    void injectCameraExActivity(CameraExActivity cameraExActivity);
}
