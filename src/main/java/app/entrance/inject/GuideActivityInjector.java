/*
 * Hilt entry point installed in the activity component that exposes members injection for a
 * GuideActivity instance.
 */
package app.entrance.inject;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.scan.entrance.activity.GuideActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * 注入GuideActivity。
 */
@OriginatingElement(topLevelClass = GuideActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GuideActivityInjector {
    /**
     * Each call fills the given activity's injected members from the activity component.
     */
    void injectGuideActivity(GuideActivity guideActivity);
}
