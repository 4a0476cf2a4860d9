/*
 * Declares a Hilt entry point installed in the fragment component, so that component exposes a
 * method that injects the members of a given PictureFaceFragment.
 */
package fragment.aspect;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.implement_module_function.reloading.face.fragment.PictureFaceFragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = PictureFaceFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PictureFaceMembersInjector {
    void injectPictureFaceFragment(PictureFaceFragment instance);
}
