package com.zendelia.loan.home.ui.mine.order;

import dagger.hilt.InstallIn;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

import x0.SingletonComponent;

@OriginatingElement(
    topLevelClass = RepaymentBillActivity.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface RepaymentBillActivity_GeneratedInjector {
  /**
   * Fills RepaymentBillActivity's fields; called at most once per instance from
   * Hilt_RepaymentBillActivity.inject.
   */
  void injectRepaymentBillActivity(RepaymentBillActivity repaymentBillActivity);
}
