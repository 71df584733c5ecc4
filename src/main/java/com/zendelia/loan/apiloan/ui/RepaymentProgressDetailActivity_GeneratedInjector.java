package com.zendelia.loan.apiloan.ui;

import dagger.hilt.InstallIn;

import x0.SingletonComponent;

import g1.OriginatingElement;

import i1.GeneratedEntryPoint;

/**
 * Entry point installed in SingletonComponent; calling it fills RepaymentProgressDetailActivity's
 * injected fields.
 */
@OriginatingElement(topLevelClass = RepaymentProgressDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface RepaymentProgressDetailActivity_GeneratedInjector {
    void injectRepaymentProgressDetailActivity(RepaymentProgressDetailActivity repaymentProgressDetailActivity);
}
