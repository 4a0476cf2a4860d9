package com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of ChangeFromWxFragment asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = ChangeFromWxFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeFromWxFragment_GeneratedInjector {
    void injectChangeFromWxFragment(ChangeFromWxFragment changeFromWxFragment);
}
