package com.elvivan.identify.result.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of ResultListFragment asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = ResultListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResultListFragment_GeneratedInjector {
    void injectResultListFragment(ResultListFragment resultListFragment);
}
