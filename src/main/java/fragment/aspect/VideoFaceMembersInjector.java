/*
 * Declares a Hilt entry point installed in the fragment component, so that component exposes a
 * method that injects the members of a given VideoFaceFragment.
 */
package fragment.aspect;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.implement_module_function.reloading.face.fragment.VideoFaceFragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = VideoFaceFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoFaceMembersInjector {
    void injectVideoFaceFragment(VideoFaceFragment instance);
}
