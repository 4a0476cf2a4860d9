package com.elvivan.lib_vip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Entry point through which the Hilt base of CSVIPCenterActivity asks its component to fill the injected members. */
@OriginatingElement(topLevelClass = CSVIPCenterActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSVIPCenterActivity_GeneratedInjector {
    void injectCSVIPCenterActivity(CSVIPCenterActivity activity);
}
