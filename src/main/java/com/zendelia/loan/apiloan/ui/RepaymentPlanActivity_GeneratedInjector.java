package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import x0.SingletonComponent;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

/**
 * Entry point installed in SingletonComponent; calling it fills RepaymentPlanActivity's injected
 * fields.
 */
@OriginatingElement(topLevelClass = RepaymentPlanActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface RepaymentPlanActivity_GeneratedInjector {
    void injectRepaymentPlanActivity(RepaymentPlanActivity repaymentPlanActivity);
}
