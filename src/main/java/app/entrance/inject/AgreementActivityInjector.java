package app.entrance.inject;

import codegen.OriginatingElement;

import com.elvivan.scan.entrance.activity.AgreementActivity;

import component.GeneratedJarSignatureMarker;

import install.InstallInComponentAnnotation;

import dagger.hilt.android.components.ActivityComponent;

/**
 * 注入AgreementActivity。
 */
@OriginatingElement(topLevelClass = AgreementActivity.class)
@GeneratedJarSignatureMarker
@InstallInComponentAnnotation(ActivityComponent.class)
public interface AgreementActivityInjector {
    /**
     * Called once per instance from InjectableAgreementActivity.injectOnce, after the context is
     * available.
     */
    void injectAgreementActivity(AgreementActivity agreementActivity);
}
