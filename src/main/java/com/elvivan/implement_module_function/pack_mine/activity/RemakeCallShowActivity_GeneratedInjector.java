package com.elvivan.implement_module_function.pack_mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of RemakeCallShowActivity asks its component to fill the
 * injected members.
 */
@OriginatingElement(topLevelClass = RemakeCallShowActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RemakeCallShowActivity_GeneratedInjector {
    void injectRemakeCallShowActivity(RemakeCallShowActivity remakeCallShowActivity);
}
