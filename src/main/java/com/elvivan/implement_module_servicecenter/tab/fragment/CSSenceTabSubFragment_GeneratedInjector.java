package com.elvivan.implement_module_servicecenter.tab.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CSSenceTabSubFragment asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CSSenceTabSubFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CSSenceTabSubFragment_GeneratedInjector {
    void injectCSSenceTabSubFragment(CSSenceTabSubFragment cSSenceTabSubFragment);
}
