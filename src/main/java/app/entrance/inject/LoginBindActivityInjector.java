/*
 * Hilt entry point installed in the activity component that performs members injection into a
 * LoginBindActivity.
 */
package app.entrance.inject;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.scan.entrance.activity.LoginBindActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * 注入LoginBindActivity。
 */
@OriginatingElement(topLevelClass = LoginBindActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginBindActivityInjector {
    /**
     * InjectableLoginBindActivity.injectOnce calls this once the component has been cast to this
     * interface.
     */
    void injectLoginBindActivity(LoginBindActivity loginBindActivity);
}
