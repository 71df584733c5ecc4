/*
 * Entry point in ActivityComponent with one method. Hilt_RepaymentBillActivity.inject() casts the
 * component to this interface and calls it to fill a RepaymentBillActivity's injected members.
 */
package com.zendelia.loan.home.ui.mine.order;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = RepaymentBillActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RepaymentBillActivity_GeneratedInjector {
  void injectRepaymentBillActivity(RepaymentBillActivity repaymentBillActivity);
}
