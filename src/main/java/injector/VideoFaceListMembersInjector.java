package injector;

import codegen.OriginatingElement;

import com.elvivan.implement_module_function.pack_mine.fragment.CollectionVideoFaceListFragment;

import dagger.hilt.android.components.FragmentComponent;

import internal.ComponentEntryMarker;

import install.InstallInComponentAnnotation;

/**
 * Entry point through which the component injects {@link CollectionVideoFaceListFragment}.
 */
@OriginatingElement(
        topLevelClass = CollectionVideoFaceListFragment.class
)
@ComponentEntryMarker
@InstallInComponentAnnotation(FragmentComponent.class)
public interface VideoFaceListMembersInjector {

    /**
     * Declared for the component named in the install annotation; the fragment passed in receives
     * its injected members.
     */
    void injectMembers(CollectionVideoFaceListFragment instance);
}
