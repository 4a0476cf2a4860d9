/*
 * Hilt entry point on the activity component that injects members into a LoginActivity.
 */
package app.entrance.inject;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.scan.entrance.activity.LoginActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * 注入LoginActivity。
 */
@OriginatingElement(topLevelClass = LoginActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivityInjector {
    /**
     * Invoked by InjectableLoginActivity.injectOnce after casting the activity's component.
     */
    void injectLoginActivity(LoginActivity loginActivity);
}
