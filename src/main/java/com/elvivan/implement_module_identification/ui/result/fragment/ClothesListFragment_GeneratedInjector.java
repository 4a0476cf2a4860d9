package com.elvivan.implement_module_identification.ui.result.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of ClothesListFragment asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = ClothesListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClothesListFragment_GeneratedInjector {
    void injectClothesListFragment(ClothesListFragment clothesListFragment);
}
