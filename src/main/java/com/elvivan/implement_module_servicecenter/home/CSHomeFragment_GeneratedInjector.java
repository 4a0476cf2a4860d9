package com.elvivan.implement_module_servicecenter.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CSHomeFragment asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CSHomeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CSHomeFragment_GeneratedInjector {
    void injectCSHomeFragment(CSHomeFragment cSSenceTabSubFragment);
}
