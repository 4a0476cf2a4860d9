package com.elvivan.implement_module_scanner.ui.tab.tool;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of the other version's ToolFragment
 * (base.BaseMvpFragment) asks its component to fill the injected members.
 */
@OriginatingElement(topLevelClass = ToolFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ToolFragment_GeneratedInjector {
    void injectToolFragment(ToolFragment toolFragment);
}
