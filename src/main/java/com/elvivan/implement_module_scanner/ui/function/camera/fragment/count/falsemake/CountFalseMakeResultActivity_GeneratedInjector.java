package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CountFalseMakeResultActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CountFalseMakeResultActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CountFalseMakeResultActivity_GeneratedInjector {
    void injectCountFalseMakeResultActivity(CountFalseMakeResultActivity countFalseMakeResultActivity);
}
