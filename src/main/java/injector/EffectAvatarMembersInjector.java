/*
 * Declares one injectMembers method for CollectionEffectAvatarListFragment. It is a Hilt generated
 * entry point installed in FragmentComponent and tied to that fragment class through
 * OriginatingElement.
 */
package injector;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.implement_module_function.pack_mine.fragment.CollectionEffectAvatarListFragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

/**
 * Entry point through which the component injects {@link CollectionEffectAvatarListFragment}.
 */
@OriginatingElement(
        topLevelClass = CollectionEffectAvatarListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EffectAvatarMembersInjector {

    void injectMembers(CollectionEffectAvatarListFragment instance);
}
