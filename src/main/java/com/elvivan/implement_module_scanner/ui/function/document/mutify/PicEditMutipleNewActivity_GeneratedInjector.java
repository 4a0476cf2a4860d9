package com.elvivan.implement_module_scanner.ui.function.document.mutify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of PicEditMutipleNewActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = PicEditMutipleNewActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PicEditMutipleNewActivity_GeneratedInjector {
    void injectPicEditMutipleNewActivity(PicEditMutipleNewActivity picEditMutipleNewActivity);
}
