/*
 * Declares the hook that Hilt installs in the activity component; calling
 * injectEffectPictureVideoActivity injects the members of the given EffectPictureVideoActivity
 * instance.
 */
package app.toolbox.injection;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.scan.toolbox.activity.EffectPictureVideoActivity;

import dagger.internal.DaggerGenerated;

@OriginatingElement(topLevelClass = EffectPictureVideoActivity.class)
@DaggerGenerated
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface EffectPictureVideoActivityInjector {
    void injectEffectPictureVideoActivity(EffectPictureVideoActivity effectPictureVideoActivity);
}
