package com.elvivan.implement_module_scanner.ui.function.count;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CountResultActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CountResultActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CountResultActivity_GeneratedInjector {
    void injectCountResultActivity(CountResultActivity countResultActivity);
}
