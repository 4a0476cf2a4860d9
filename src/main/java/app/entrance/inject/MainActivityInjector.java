/*
 * Hilt entry point on the activity component whose single method injects members into a
 * MainActivity.
 */
package app.entrance.inject;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.scan.entrance.activity.MainActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * 注入MainActivity。
 */
@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityInjector {
    /**
     * Called from InjectableMainActivity.injectOnce after the activity's component is cast to this
     * interface.
     */
    void injectMainActivity(MainActivity mainActivity);
}
