package app.entrance.inject;

import codegen.OriginatingElement;

import com.elvivan.scan.entrance.activity.GuideActivity;

import component.GeneratedJarSignatureMarker;

import install.InstallInComponentAnnotation;

import dagger.hilt.android.components.ActivityComponent;

/**
 * 注入GuideActivity。
 */
@OriginatingElement(topLevelClass = GuideActivity.class)
@GeneratedJarSignatureMarker
@InstallInComponentAnnotation(ActivityComponent.class)
public interface GuideActivityInjector {
    /**
     * Called only from InjectableGuideActivity-style bases, once per activity instance through the
     * activity component.
     */
    void injectGuideActivity(GuideActivity guideActivity);
}
