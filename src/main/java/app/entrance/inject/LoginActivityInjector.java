package app.entrance.inject;

import codegen.OriginatingElement;

import com.elvivan.scan.entrance.activity.LoginActivity;

import component.GeneratedJarSignatureMarker;

import install.InstallInComponentAnnotation;

import dagger.hilt.android.components.ActivityComponent;

/**
 * 注入LoginActivity。
 */
@OriginatingElement(topLevelClass = LoginActivity.class)
@GeneratedJarSignatureMarker
@InstallInComponentAnnotation(ActivityComponent.class)
public interface LoginActivityInjector {
    /**
     * Called once per instance from InjectableLoginActivity.injectOnce, after the context is
     * available.
     */
    void injectLoginActivity(LoginActivity loginActivity);
}
