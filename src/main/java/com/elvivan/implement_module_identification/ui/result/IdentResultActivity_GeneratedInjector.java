package com.elvivan.implement_module_identification.ui.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of IdentResultActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = IdentResultActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IdentResultActivity_GeneratedInjector {
    void injectIdentResultActivity(IdentResultActivity identResultActivity);
}
