package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CountFalseMakePreviewActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CountFalseMakePreviewActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CountFalseMakePreviewActivity_GeneratedInjector {
    void injectCountFalseMakePreviewActivity(CountFalseMakePreviewActivity countFalseMakePreviewActivity);
}
