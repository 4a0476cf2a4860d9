package com.elvivan.scan.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of MineFragment (base.BaseMvpFragment) asks its component to
 * fill the injected members.
 */
@OriginatingElement(topLevelClass = MineFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineFragment_GeneratedInjector {
    void injectMineFragment(MineFragment mineFragment);
}
