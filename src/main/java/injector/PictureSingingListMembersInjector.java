package injector;

import codegen.OriginatingElement;

import com.elvivan.implement_module_function.pack_mine.fragment.CollectionPictureSingingListFragment;

import dagger.hilt.android.components.FragmentComponent;

import internal.ComponentEntryMarker;

import install.InstallInComponentAnnotation;

/**
 * Entry point through which the component injects {@link CollectionPictureSingingListFragment}.
 */
@OriginatingElement(
        topLevelClass = CollectionPictureSingingListFragment.class
)
@ComponentEntryMarker
@InstallInComponentAnnotation(FragmentComponent.class)
public interface PictureSingingListMembersInjector {

    /**
     * Declared for the component named in the install annotation; the fragment passed in receives
     * its injected members.
     */
    void injectMembers(CollectionPictureSingingListFragment instance);
}
