/*
 * Declares one injectMembers method for CollectionVideoFaceListFragment. It is a Hilt generated
 * entry point installed in FragmentComponent and tied to that fragment through OriginatingElement.
 */
package injector;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.implement_module_function.pack_mine.fragment.CollectionVideoFaceListFragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

/**
 * Entry point through which the component injects {@link CollectionVideoFaceListFragment}.
 */
@OriginatingElement(
        topLevelClass = CollectionVideoFaceListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoFaceListMembersInjector {

    void injectMembers(CollectionVideoFaceListFragment instance);
}
