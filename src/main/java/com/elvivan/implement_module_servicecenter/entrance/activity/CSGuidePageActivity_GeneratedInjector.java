package com.elvivan.implement_module_servicecenter.entrance.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CSGuidePageActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CSGuidePageActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSGuidePageActivity_GeneratedInjector {
    void injectCSGuidePageActivity(CSGuidePageActivity cSGuidePageActivity);
}
