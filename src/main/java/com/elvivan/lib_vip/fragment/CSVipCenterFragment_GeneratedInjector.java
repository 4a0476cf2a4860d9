package com.elvivan.lib_vip.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Entry point through which the Hilt base of CSVipCenterFragment asks its component to fill the injected members. */
@OriginatingElement(topLevelClass = CSVipCenterFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CSVipCenterFragment_GeneratedInjector {
    void injectCSVipCenterFragment(CSVipCenterFragment fragment);
}
