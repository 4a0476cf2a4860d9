/*
 * Hilt entry point on the activity component whose single method performs members injection into
 * an AgreementActivity.
 */
package app.entrance.inject;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.scan.entrance.activity.AgreementActivity;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * 注入AgreementActivity。
 */
@OriginatingElement(topLevelClass = AgreementActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AgreementActivityInjector {
    /**
     * InjectableAgreementActivity reaches this method by casting the result of its
     * generatedComponent() to this interface.
     */
    void injectAgreementActivity(AgreementActivity agreementActivity);
}
