package fragment.aspect;

import codegen.OriginatingElement;

import com.elvivan.implement_module_function.reloading.face.fragment.PictureFaceFragment;

import dagger.hilt.android.components.FragmentComponent;

import entry.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Entry point installed in FragmentComponent that injects PictureFaceFragment instances.
 */
@OriginatingElement(topLevelClass = PictureFaceFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PictureFaceMembersInjector {
    void injectPictureFaceFragment(PictureFaceFragment instance);
}
