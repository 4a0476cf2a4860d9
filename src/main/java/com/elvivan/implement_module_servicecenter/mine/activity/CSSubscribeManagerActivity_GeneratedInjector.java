package com.elvivan.implement_module_servicecenter.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CSSubscribeManagerActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CSSubscribeManagerActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSSubscribeManagerActivity_GeneratedInjector {
    void injectCSSubscribeManagerActivity(CSSubscribeManagerActivity cSSubscribeManagerActivity);
}
