package com.elvivan.picedit.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of PicEditSingleActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = PicEditSingleActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PicEditSingleActivity_GeneratedInjector {
    void injectPicEditSingleActivity(PicEditSingleActivity picEditSingleActivity);
}
