package injection;

import com.elvivan.implement_module_camera.fragment.CameraFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CameraFragment asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CameraFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GeneratedFragmentComponent {
    void injectFragment(CameraFragment cameraFragment);
}
