package app.entrance.inject;

import codegen.OriginatingElement;

import com.elvivan.scan.entrance.activity.MainActivity;

import component.GeneratedJarSignatureMarker;

import install.InstallInComponentAnnotation;

import dagger.hilt.android.components.ActivityComponent;

/**
 * 注入MainActivity。
 */
@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedJarSignatureMarker
@InstallInComponentAnnotation(ActivityComponent.class)
public interface MainActivityInjector {
    /**
     * Called once per instance from InjectableMainActivity.injectOnce, after the context is
     * available.
     */
    void injectMainActivity(MainActivity mainActivity);
}
