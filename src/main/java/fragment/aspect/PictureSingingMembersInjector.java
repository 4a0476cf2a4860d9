package fragment.aspect;

import codegen.OriginatingElement;

import com.elvivan.implement_module_function.reloading.face.fragment.PictureSingingFragment;

import dagger.hilt.android.components.FragmentComponent;

import entry.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Entry point installed in FragmentComponent that injects PictureSingingFragment instances.
 */
@OriginatingElement(topLevelClass = PictureSingingFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PictureSingingMembersInjector {
    void injectPictureSingingFragment(PictureSingingFragment instance);
}
