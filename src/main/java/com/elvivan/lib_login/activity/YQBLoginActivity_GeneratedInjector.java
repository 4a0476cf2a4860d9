package com.elvivan.lib_login.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of YQBLoginActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = YQBLoginActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YQBLoginActivity_GeneratedInjector {
    void injectYQBLoginActivity(YQBLoginActivity activity);
}
