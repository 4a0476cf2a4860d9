package com.elvivan.scan.entrance;

import com.elvivan.scan.entrance.SplashNewActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of SplashNewActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = SplashNewActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashNewActivity_GeneratedInjector {
    void injectSplashNewActivity(SplashNewActivity splashNewActivity);
}
