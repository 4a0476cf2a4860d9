package com.elvivan.implement_module_scanner.ui.function.scanpreview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of PicPreViewActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = PicPreViewActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PicPreViewActivity_GeneratedInjector {
    void injectPicPreViewActivity(PicPreViewActivity picPreViewActivity);
}
