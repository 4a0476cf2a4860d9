package com.elvivan.implement_module_scanner.ui.function.identify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of IdentifyResultActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = IdentifyResultActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IdentifyResultActivity_GeneratedInjector {
    void injectIdentifyResultActivity(IdentifyResultActivity identifyResultActivity);
}
