package com.elvivan.implement_module_scanner.ui.function.document.coupon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of the other version's CouponPopActivity asks its
 * component to fill the injected members.
 */
@OriginatingElement(topLevelClass = CouponPopActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CouponPopActivity_GeneratedInjector {
    void injectCouponPopActivity(CouponPopActivity couponPopActivity);
}
