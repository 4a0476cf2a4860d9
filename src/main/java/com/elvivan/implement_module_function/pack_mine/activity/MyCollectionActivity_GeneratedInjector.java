package com.elvivan.implement_module_function.pack_mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of MyCollectionActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = MyCollectionActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyCollectionActivity_GeneratedInjector {
    void injectMyCollectionActivity(MyCollectionActivity myCollectionActivity);
}
