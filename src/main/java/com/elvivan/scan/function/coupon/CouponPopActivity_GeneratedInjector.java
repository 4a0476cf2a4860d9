package com.elvivan.scan.function.coupon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of CouponPopActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = CouponPopActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CouponPopActivity_GeneratedInjector {
    void injectCouponPopActivity(CouponPopActivity couponPopActivity);
}
