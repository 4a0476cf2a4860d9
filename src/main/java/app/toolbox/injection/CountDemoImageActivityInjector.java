/*
 * Declares the hook that Hilt's activity component implements so that a CountDemoImageActivity
 * instance can have its injected members filled in.
 */
package app.toolbox.injection;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.scan.toolbox.activity.CountDemoImageActivity;

import dagger.internal.DaggerGenerated;

@OriginatingElement(topLevelClass = CountDemoImageActivity.class)
@DaggerGenerated
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CountDemoImageActivityInjector {
    void injectCountDemoImageActivity(CountDemoImageActivity countDemoImageActivity);
}
