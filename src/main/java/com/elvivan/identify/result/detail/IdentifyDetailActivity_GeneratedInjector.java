package com.elvivan.identify.result.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of IdentifyDetailActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = IdentifyDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IdentifyDetailActivity_GeneratedInjector {
    void injectIdentifyDetailActivity(IdentifyDetailActivity identifyDetailActivity);
}
