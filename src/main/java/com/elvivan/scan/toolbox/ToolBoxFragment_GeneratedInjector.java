package com.elvivan.scan.toolbox;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of ToolBoxFragment (base.BaseMvpFragment) asks its
 * component to fill the injected members.
 */
@OriginatingElement(topLevelClass = ToolBoxFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ToolBoxFragment_GeneratedInjector {
    void injectToolBoxFragment(ToolBoxFragment toolBoxFragment);
}
