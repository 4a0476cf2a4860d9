package com.elvivan.module.ringring.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CSRingBusinessActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CSRingBusinessActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSRingBusinessActivity_GeneratedInjector {
    void injectCSRingBusinessActivity(CSRingBusinessActivity cSRingBusinessActivity);
}
