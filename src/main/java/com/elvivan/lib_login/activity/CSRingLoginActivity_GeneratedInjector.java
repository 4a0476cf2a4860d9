package com.elvivan.lib_login.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CSRingLoginActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CSRingLoginActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSRingLoginActivity_GeneratedInjector {
    void injectCSRingLoginActivity(CSRingLoginActivity activity);
}
