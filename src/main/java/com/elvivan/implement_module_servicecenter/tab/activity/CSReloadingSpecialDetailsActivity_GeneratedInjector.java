package com.elvivan.implement_module_servicecenter.tab.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CSReloadingSpecialDetailsActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CSReloadingSpecialDetailsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSReloadingSpecialDetailsActivity_GeneratedInjector {
    void injectCSReloadingSpecialDetailsActivity(CSReloadingSpecialDetailsActivity cSReloadingSpecialDetailsActivity);
}
