package com.elvivan.implement_module_servicecenter.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CSFilingInfoActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CSFilingInfoActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSFilingInfoActivity_GeneratedInjector {
    void injectCSFilingInfoActivity(CSFilingInfoActivity cSFilingInfoActivity);
}
