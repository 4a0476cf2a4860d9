package com.elvivan.implement_module_servicecenter.tab.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CSSenceListFragment asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CSSenceListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CSSenceListFragment_GeneratedInjector {
    void injectCSSenceListFragment(CSSenceListFragment cSSenceListFragment);
}
