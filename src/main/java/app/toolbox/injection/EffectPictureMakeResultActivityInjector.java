/*
 * Declares the hook that Hilt installs in the activity component; calling
 * injectEffectPictureMakeResultActivity injects the members of the given
 * EffectPictureMakeResultActivity instance.
 */
package app.toolbox.injection;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.scan.toolbox.activity.EffectPictureMakeResultActivity;

import dagger.internal.DaggerGenerated;

@OriginatingElement(topLevelClass = EffectPictureMakeResultActivity.class)
@DaggerGenerated
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface EffectPictureMakeResultActivityInjector {
    void injectEffectPictureMakeResultActivity(EffectPictureMakeResultActivity effectPictureMakeResultActivity);
}
