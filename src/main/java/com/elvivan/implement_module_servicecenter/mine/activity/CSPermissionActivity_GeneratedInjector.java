package com.elvivan.implement_module_servicecenter.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CSPermissionActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CSPermissionActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSPermissionActivity_GeneratedInjector {
    void injectCSPermissionActivity(CSPermissionActivity cSPermissionActivity);
}
