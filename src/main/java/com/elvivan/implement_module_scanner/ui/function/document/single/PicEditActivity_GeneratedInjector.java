package com.elvivan.implement_module_scanner.ui.function.document.single;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of PicEditActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = PicEditActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PicEditActivity_GeneratedInjector {
    void injectPicEditActivity(PicEditActivity picEditActivity);
}
