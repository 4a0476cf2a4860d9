package com.elvivan.lib_vip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Entry point through which the Hilt base of CSVipH5Activity asks its component to fill the injected members. */
@OriginatingElement(topLevelClass = CSVipH5Activity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSVipH5Activity_GeneratedInjector {
    void injectCSVipH5Activity(CSVipH5Activity activity);
}
