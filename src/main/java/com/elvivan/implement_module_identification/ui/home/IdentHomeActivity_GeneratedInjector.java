package com.elvivan.implement_module_identification.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of IdentHomeActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = IdentHomeActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IdentHomeActivity_GeneratedInjector {
    void injectIdentHomeActivity(IdentHomeActivity identHomeActivity);
}
