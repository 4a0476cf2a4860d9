/*
 * Declares a Hilt entry point installed in the fragment component, giving that component a method
 * that injects the members of a given PictureSingingFragment instance.
 */
package fragment.aspect;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.implement_module_function.reloading.face.fragment.PictureSingingFragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = PictureSingingFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PictureSingingMembersInjector {
    void injectPictureSingingFragment(PictureSingingFragment instance);
}
