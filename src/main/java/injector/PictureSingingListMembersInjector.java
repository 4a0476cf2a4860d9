/*
 * Declares a single injectMembers method for CollectionPictureSingingListFragment. Hilt marks it
 * as a generated entry point in FragmentComponent, and OriginatingElement links it back to that
 * fragment class.
 */
package injector;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.implement_module_function.pack_mine.fragment.CollectionPictureSingingListFragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

/**
 * Entry point through which the component injects {@link CollectionPictureSingingListFragment}.
 */
@OriginatingElement(
        topLevelClass = CollectionPictureSingingListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PictureSingingListMembersInjector {

    void injectMembers(CollectionPictureSingingListFragment instance);
}
