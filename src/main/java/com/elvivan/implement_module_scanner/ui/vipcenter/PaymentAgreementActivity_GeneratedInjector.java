package com.elvivan.implement_module_scanner.ui.vipcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Entry point through which the other version's scanner VIP centres ask their component to fill the injected members. */
@OriginatingElement(topLevelClass = PaymentAgreementActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentAgreementActivity_GeneratedInjector {
    void injectPaymentAgreementActivity(PaymentAgreementActivity<?, ?, ?> activity);
}
