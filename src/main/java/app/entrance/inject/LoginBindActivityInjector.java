package app.entrance.inject;

import codegen.OriginatingElement;

import com.elvivan.scan.entrance.activity.LoginBindActivity;

import component.GeneratedJarSignatureMarker;

import install.InstallInComponentAnnotation;

import dagger.hilt.android.components.ActivityComponent;

/**
 * 注入LoginBindActivity。
 */
@OriginatingElement(topLevelClass = LoginBindActivity.class)
@GeneratedJarSignatureMarker
@InstallInComponentAnnotation(ActivityComponent.class)
public interface LoginBindActivityInjector {
    /**
     * Called once per instance from InjectableLoginBindActivity.injectOnce, after the context is
     * available.
     */
    void injectLoginBindActivity(LoginBindActivity loginBindActivity);
}
