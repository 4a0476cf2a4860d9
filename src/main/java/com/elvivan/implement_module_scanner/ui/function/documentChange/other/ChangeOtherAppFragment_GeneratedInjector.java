package com.elvivan.implement_module_scanner.ui.function.documentChange.other;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of ChangeOtherAppFragment asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = ChangeOtherAppFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeOtherAppFragment_GeneratedInjector {
    void injectChangeOtherAppFragment(ChangeOtherAppFragment changeOtherAppFragment);
}
