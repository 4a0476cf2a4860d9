package com.elvivan.implement_module_function.pack_mine.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CollectionPictureFaceListFragment asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CollectionPictureFaceListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectionPictureFaceListFragment_GeneratedInjector {
    void injectCollectionPictureFaceListFragment(CollectionPictureFaceListFragment collectionPictureFaceListFragment);
}
